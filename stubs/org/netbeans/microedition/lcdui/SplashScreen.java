/*
 * Stand-in for the SplashScreen of NetBeans' MIDP component library, which no registry serves.
 * Written from this program's calls.
 */
package org.netbeans.microedition.lcdui;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows an image and a line of text. Once shown, after the timeout or at a key press, it sends
 * DISMISS_COMMAND to its command listener. MicroEmulator draws no title or ticker on a Canvas,
 * so this one draws them at its top, the ticker scrolling.
 */
public class SplashScreen extends Canvas {

    public static final Command DISMISS_COMMAND = new Command("Dismiss", Command.OK, 0);

    private final Display display;
    private CommandListener listener;
    private Image image;
    private String text;
    private Font textFont = Font.getDefaultFont();
    private int timeout;
    private Timer timer;
    private int tickerOffset;

    public SplashScreen(Display display) {
        this.display = display;
    }

    /** Kept here as well, because MIDP gives a Displayable's listener no getter. */
    public void setCommandListener(CommandListener listener) {
        super.setCommandListener(listener);
        this.listener = listener;
    }

    public void setImage(Image image) {
        this.image = image;
        repaint();
    }

    public void setText(String text) {
        this.text = text;
        repaint();
    }

    public void setTextFont(Font font) {
        this.textFont = font;
        repaint();
    }

    /** Milliseconds from showing to dismissal. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    protected void paint(Graphics g) {
        int w = getWidth();
        int h = getHeight();
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, w, h);
        g.setColor(0x000000);
        Font small = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        g.setFont(small);
        if (getTitle() != null) {
            g.drawString(getTitle(), w / 2, 0, Graphics.HCENTER | Graphics.TOP);
        }
        if (getTicker() != null) {
            String ticker = getTicker().getString();
            int x = w - tickerOffset % (w + small.stringWidth(ticker));
            g.drawString(ticker, x, small.getHeight(), Graphics.LEFT | Graphics.TOP);
        }
        int y = h / 2;
        if (image != null) {
            g.drawImage(image, w / 2, h / 2, Graphics.HCENTER | Graphics.VCENTER);
            y = (h + image.getHeight()) / 2;
        }
        if (text != null) {
            g.setFont(textFont);
            g.drawString(text, w / 2, y + 2, Graphics.HCENTER | Graphics.TOP);
        }
    }

    protected void showNotify() {
        cancelTimer();
        timer = new Timer();
        if (timeout > 0) {
            timer.schedule(new TimerTask() {
                public void run() {
                    dismiss();
                }
            }, timeout);
        }
        timer.schedule(new TimerTask() {
            public void run() {
                tickerOffset += 2;
                repaint();
            }
        }, 100, 100);
    }

    protected void hideNotify() {
        cancelTimer();
    }

    protected void keyPressed(int keyCode) {
        dismiss();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Hands DISMISS_COMMAND to the listener on the display's event thread. */
    private void dismiss() {
        cancelTimer();
        display.callSerially(new Runnable() {
            public void run() {
                if (listener != null && isShown()) {
                    listener.commandAction(DISMISS_COMMAND, SplashScreen.this);
                }
            }
        });
    }
}
