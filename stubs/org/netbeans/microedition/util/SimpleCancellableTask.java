/*
 * Stand-in for the SimpleCancellableTask of NetBeans' MIDP component library, which no registry
 * serves. Written from this program's calls, which only hand it its Executable.
 */
package org.netbeans.microedition.util;

/**
 * A task that holds the Executable it is to run.
 */
public class SimpleCancellableTask {

    private Executable executable;

    public void setExecutable(Executable executable) {
        this.executable = executable;
    }
}
