import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts MDictionary in MicroEmulator headless, as the host starts it, and drives it as a user
 * does: the default device's key codes, commands through the screen's listener, typed text.
 */
public class Host {
    static final int UP = -1, DOWN = -2, LEFT = -3, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

    static MDictionary midlet;
    static DisplayAccess access;
    /** Each screen that was current while startApp ran, in order. */
    static Vector shownAtStart = new Vector();

    @BeforeClass
    public static void start() throws InterruptedException {
        Thread main = new Thread() {
            public void run() {
                Headless.main(new String[] {"--appclassloader", "system", "MDictionary"});
            }
        };
        main.setDaemon(true);
        main.start();
        // Headless.main returns once startApp has returned.
        while (main.isAlive()) {
            if (MIDletBridge.getCurrentMIDlet() instanceof MDictionary) {
                midlet = (MDictionary) MIDletBridge.getCurrentMIDlet();
                Displayable shown = midlet.display == null ? null : midlet.display.getCurrent();
                if (shown != null && (shownAtStart.isEmpty() || shownAtStart.lastElement() != shown)) {
                    shownAtStart.addElement(shown);
                }
            }
            Thread.sleep(20);
        }
        midlet = (MDictionary) MIDletBridge.getCurrentMIDlet();
        access = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
    }

    /** Waits until the host has handled every event queued before this call. */
    static void sync() throws InterruptedException {
        final Object done = new Object();
        synchronized (done) {
            midlet.display.callSerially(new Runnable() {
                public void run() {
                    synchronized (done) {
                        done.notify();
                    }
                }
            });
            done.wait(10000);
        }
    }

    /** A new main menu, as the Dictionary sub-menu's Back command opens one. */
    static LCanvas openMenu() throws InterruptedException {
        LCanvas menu = new LCanvas(midlet, midlet.display);
        show(menu);
        return menu;
    }

    /** From the first entry of the menu or sub-menu shown, opens the entry at index. */
    static Displayable openEntry(int index) throws InterruptedException {
        for (int i = 0; i < index; i++) {
            press(DOWN);
        }
        press(FIRE);
        return current();
    }

    /** From the main menu's first entry, opens the search form of language 0 or 1. */
    static SearchForm openSearch(int language) throws InterruptedException {
        openEntry(0);
        return (SearchForm) openEntry(language);
    }

    static Displayable current() throws InterruptedException {
        sync();
        return midlet.display.getCurrent();
    }

    static void show(Displayable screen) throws InterruptedException {
        midlet.display.setCurrent(screen);
        sync();
    }

    /** Paints the current screen as the host does, so that it lays out its text. */
    static void paint() throws InterruptedException {
        sync();
        access.paint(Image.createImage(176, 220).getGraphics());
    }

    static void press(int key) throws InterruptedException {
        access.keyPressed(key);
        access.keyReleased(key);
        sync();
    }

    static void command(Command command, Displayable screen) throws InterruptedException {
        access.commandAction(command, screen);
        sync();
    }

    /** Sets the search field as typing does, and lets the form's item-state listener run. */
    static void type(Form form, String text) throws InterruptedException {
        TextField field = (TextField) form.get(1);
        field.setString(text);
        field.notifyStateChanged();
        sync();
    }

    static ChoiceGroup list(Form form) {
        return (ChoiceGroup) form.get(2);
    }

    static String entries(Form form) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < list(form).size(); i++) {
            text.append(i == 0 ? "" : ",").append(list(form).getString(i));
        }
        return text.toString();
    }
}
