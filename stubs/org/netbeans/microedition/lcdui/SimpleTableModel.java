/*
 * Stand-in for the SimpleTableModel of NetBeans' MIDP component library, which no registry
 * serves. Written from this program's calls.
 */
package org.netbeans.microedition.lcdui;

/**
 * The cells of a table, row by row, and its column names, which may be null, for TableItem.
 */
public class SimpleTableModel {

    final String[][] values;
    final String[] columnNames;

    public SimpleTableModel(String[][] values, String[] columnNames) {
        this.values = values;
        this.columnNames = columnNames;
    }
}
