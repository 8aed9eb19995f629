/*
 * A MIDlet that, on its first start, shows a full-screen splash canvas built from an image
 * resource, then hands the display to an LCanvas. startApp blocks its caller with fixed sleeps and
 * joined threads around the two screen changes. A non-null lCanvas marks that this sequence has
 * already run. exitMIDlet runs destroyApp and then reports the MIDlet as destroyed.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class MDictionary extends MIDlet implements CommandListener {
    Display display;
    FCanvas fCanvas;
    /**
     * Stays null until startApp reaches its LCanvas step; startApp reads it to tell a first start
     * from a later call.
     */
    LCanvas lCanvas;

    /**
     * The first call blocks the caller for about 12 s in total: a 3 s wait, FCanvas for 6 s,
     * LCanvas, then another 3 s wait. A resume after pause keeps the screen shown before it.
     */
    public void startApp() {
        // A later call returns here without waiting again and without building new canvases.
        if (lCanvas != null) {
            return;
        }
        System.out.println("Start App class Loaded");
        // The same Display object is passed on to LCanvas, so both screens switch through one
        // display.
        this.display = Display.getDisplay(this);

        // Wait before showing the splash screen
        try {
                // Starting and then joining this thread is a blocking 3 s wait on the caller's
                // thread.
                SleepingThread sThread = new SleepingThread(this);
                sThread.start();
                sThread.join();
            } catch (Exception ex) {}

       fCanvas = new FCanvas(this);
        // FCanvas stays current for the 6 s sleep below.
        display.setCurrent(fCanvas);
        try {
            Thread.sleep(6000L);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        lCanvas = new LCanvas(this, this.display);

        display.setCurrent(lCanvas);
        try {
                SleepingThread sThread = new SleepingThread(this);
                sThread.start();
                sThread.join();
            } catch (Exception ex) {}


    }
     /**
      * A thread whose run only sleeps 3 s. An exception ends the sleep early with no report.
      */
     static class SleepingThread extends Thread {
        private final MDictionary owner;

        SleepingThread(MDictionary dictionary) {
            this.owner = dictionary;
        }

        public void run() {
            try {
                sleep(3000L);
            } catch (Exception e) {}
        }
    }

    public void pauseApp() {}

    public void destroyApp(boolean unconditional) {}

    public void commandAction(Command c, Displayable d) {}
    /**
     * destroyApp(true) runs before notifyDestroyed tells the platform that the MIDlet has ended.
     */
    public void exitMIDlet() {
        destroyApp(true);
        notifyDestroyed();
    }

    /**
     * A full-screen splash that fills with Constants.BACKGROUNDCOLOR and centres /about.png.
     */
    static class FCanvas extends Canvas {
        private final MDictionary owner;
        public FCanvas(MDictionary dictionary) {
            owner = dictionary;
            setFullScreenMode(true);
        }
        public void paint(Graphics g) {
            g.setColor(Constants.BACKGROUNDCOLOR);

            g.fillRect(0, 0, getWidth(), getHeight());

            // Load the Image
            Image splashBackGround;
            try {
                // The image is loaded again on every paint; if the load fails, only the background
                // fill is shown.
                splashBackGround = Image.createImage("/about.png");
            } catch (IOException ioe) {
                return;
            }
            // The centre anchors place the image centre at the canvas midpoint, for example
            // (120,160) on a 240x320 screen.
            g.drawImage(splashBackGround, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
            
            try {
                // Each paint holds its thread for 2 s and then draws the same image again at the
                // same spot.
                Thread.sleep(2000L);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }

            g.drawImage(splashBackGround, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
    }
    /**
     * The same as FCanvas, but with /Piczoom.png.
     */
    static class FCanvas2 extends Canvas {
        private final MDictionary owner;
        public FCanvas2(MDictionary dictionary) {
            owner = dictionary;
            setFullScreenMode(true);
        }
        public void paint(Graphics g) {
            g.setColor(Constants.BACKGROUNDCOLOR);

            g.fillRect(0, 0, getWidth(), getHeight());

            // Load the Image
            Image splashBackGround;
            try {
                splashBackGround = Image.createImage("/Piczoom.png");
            } catch (IOException ioe) {
                return;
            }
            g.drawImage(splashBackGround, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);

            try {
                Thread.sleep(2000L);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }

            g.drawImage(splashBackGround, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
        }
    }
}
