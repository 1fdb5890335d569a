/*
 * Stand-in for the TableItem of NetBeans' MIDP component library, which no registry serves.
 * Written from this program's calls.
 */
package org.netbeans.microedition.lcdui;

import javax.microedition.lcdui.CustomItem;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws a SimpleTableModel as a grid, with the column names as a header row when the model has
 * them.
 */
public class TableItem extends CustomItem {

    private static final int PAD = 2;

    private final Font font = Font.getDefaultFont();
    private final Font headerFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    private SimpleTableModel model;

    public TableItem(Display display, String label) {
        super(label);
    }

    public void setModel(SimpleTableModel model) {
        this.model = model;
        invalidate();
    }

    /** The rows to draw: the header first, when there is one, then the values. */
    private String[][] rows() {
        if (model == null) {
            return new String[0][];
        }
        int header = model.columnNames == null ? 0 : 1;
        String[][] rows = new String[model.values.length + header][];
        if (header == 1) {
            rows[0] = model.columnNames;
        }
        System.arraycopy(model.values, 0, rows, header, model.values.length);
        return rows;
    }

    private int[] columnWidths(String[][] rows) {
        int columns = 0;
        for (int r = 0; r < rows.length; r++) {
            columns = Math.max(columns, rows[r].length);
        }
        int[] widths = new int[columns];
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < rows[r].length; c++) {
                widths[c] = Math.max(widths[c], headerFont.stringWidth(String.valueOf(rows[r][c])) + 2 * PAD);
            }
        }
        return widths;
    }

    private int rowHeight() {
        return Math.max(font.getHeight(), headerFont.getHeight()) + 2 * PAD;
    }

    protected int getMinContentWidth() {
        return getPrefContentWidth(-1);
    }

    protected int getMinContentHeight() {
        return getPrefContentHeight(-1);
    }

    private static int sum(int[] widths) {
        int total = 0;
        for (int c = 0; c < widths.length; c++) {
            total += widths[c];
        }
        return total;
    }

    protected int getPrefContentWidth(int height) {
        return sum(columnWidths(rows())) + 1;
    }

    protected int getPrefContentHeight(int width) {
        return rows().length * rowHeight() + 1;
    }

    protected void paint(Graphics g, int w, int h) {
        String[][] rows = rows();
        int[] widths = columnWidths(rows);
        int rowHeight = rowHeight();
        int tableWidth = sum(widths);
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, w, h);
        for (int r = 0; r < rows.length; r++) {
            int y = r * rowHeight;
            boolean header = r == 0 && model.columnNames != null;
            g.setFont(header ? headerFont : font);
            g.setColor(0x000000);
            int x = 0;
            for (int c = 0; c < rows[r].length; c++) {
                if (rows[r][c] != null) {
                    g.drawString(rows[r][c], x + PAD, y + PAD, Graphics.TOP | Graphics.LEFT);
                }
                x += widths[c];
            }
            g.drawLine(0, y, tableWidth, y);
        }
        g.drawLine(0, rows.length * rowHeight, tableWidth, rows.length * rowHeight);
        g.drawLine(0, 0, 0, rows.length * rowHeight);
        int x = 0;
        for (int c = 0; c < widths.length; c++) {
            x += widths[c];
            g.drawLine(x, 0, x, rows.length * rowHeight);
        }
    }
}
