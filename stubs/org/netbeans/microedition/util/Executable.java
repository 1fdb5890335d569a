/*
 * Stand-in for the Executable of NetBeans' MIDP component library, which no registry serves.
 * Written from this program's calls.
 */
package org.netbeans.microedition.util;

/**
 * Work that a task runs.
 */
public interface Executable {

    void execute() throws Exception;
}
