/*
 * Drives MDictionary through each job as a user would, with Host's key presses, commands and typed
 * text against the one running MIDlet. Tests run in name order, so job01 can still read the
 * screens recorded at start, and job10's Exit, which ends the MIDlet, comes last. A new main menu
 * is shown before each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Alert;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.launcher.Launcher;

/**
 * One test a job of ../shared/JOBS.md, through MDictionary running in its host. Exit runs last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MDictionaryTest extends Host {
    LCanvas menu;

    @Before
    public void startAtMenu() throws InterruptedException {
        menu = openMenu();
    }

    @Test
    public void job01StartShowsSplashThenMenu() throws Exception {
        assertEquals(2, shownAtStart.size());
        assertTrue(shownAtStart.elementAt(0) instanceof MDictionary.FCanvas);
        assertTrue(shownAtStart.elementAt(1) instanceof LCanvas);
        // The host pauses when its window is minimised and starts the MIDlet again when restored.
        MIDletBridge.getMIDletAccess(midlet).pauseApp();
        // Restarting after a pause must leave the menu current, not show the splash again.
        MIDletBridge.getMIDletAccess(midlet).startApp();
        assertSame(menu, current());
    }

    @Test
    public void job02MenuHighlightStopsAtEndsAndOpensEntry() throws InterruptedException {
        // selectionItem is the highlight's position; four steps down move it by 96, so 24 per
        // entry.
        int top = menu.selectionItem;
        press(UP);
        assertEquals(0, menu.selectionIndex);
        for (int i = 0; i < 5; i++) {
            press(DOWN);
        }
        // Five presses stop at index 4, the last entry, which job10 opens as Exit.
        assertEquals(4, menu.selectionIndex);
        assertEquals(top + 96, menu.selectionItem);
        press(UP);
        press(UP);
        press(UP);
        press(FIRE);
        assertTrue(current() instanceof MyHelpCanvas);
        show(menu);
        press(DOWN);
        // From index 2 the right soft key opens the highlighted entry, About.
        press(RIGHT_SOFT);
        assertTrue(current() instanceof MyAboutCanvas);
    }

    @Test
    public void job03DictionarySubMenu() throws InterruptedException {
        DictMenuItem sub = (DictMenuItem) openEntry(0);
        press(UP);
        assertEquals(0, sub.selectionIndex);
        press(DOWN);
        press(DOWN);
        // The sub-menu has two entries, so the second DOWN stays on index 1.
        assertEquals(1, sub.selectionIndex);
        press(LEFT);
        assertSame(menu, current());
        show(sub);
        press(LEFT_SOFT);
        assertSame(menu, current());
        show(sub);
        // This Back command builds a new menu, unlike LEFT and the left soft key, which return to
        // the same one.
        command(menu.CMD_BK_2MN, sub);
        assertTrue(current() instanceof LCanvas);
        assertNotSame(menu, current());
    }

    @Test
    public void job04EnglishSearchListsWordsStartingWithText() throws InterruptedException {
        SearchForm form = openSearch(0);
        assertEquals("able,about,absent,act,add", entries(form));
        type(form, "Ab");
        assertEquals("able,about,absent", entries(form));
        type(form, "abo");
        assertEquals("about", entries(form));
        type(form, "");
        assertEquals("", entries(form));
        // Text that starts with a digit brings up an alert instead of a list.
        type(form, "1.");
        assertEquals("Please enter valid character", ((Alert) current()).getString());
        command(form.back, form);
        assertTrue(current() instanceof DictMenuItem);
    }

    @Test
    public void job05EnglishMeaningOfChosenWord() throws InterruptedException {
        SearchForm form = openSearch(0);
        type(form, "ab");
        list(form).setSelectedIndex(1, true);
        command(form.meaning, form);
        TextCanvas meaning = (TextCanvas) current();
        // The meaning canvas holds four rows: the word with a colon, the word class in brackets,
        // the meaning ending in a newline, and a blank row.
        assertEquals(Arrays.asList(new String[] {"about :", "( preposition )", "on the subject of; concerning\n", "\n"}),
                Arrays.asList(meaning.textDetail));
        command(form.meaningBack, meaning);
        assertSame(form, current());
        type(form, "abz");
        // With an empty list, asking for a meaning shows an alert instead of a canvas.
        command(form.meaning, form);
        assertEquals("Word not found", ((Alert) current()).getString());
    }

    @Test
    public void job06HindiSearchAndMeaning() throws InterruptedException {
        SearchForm form = openSearch(1);
        assertEquals("able,about,absent,act,add", entries(form));
        type(form, "be");
        assertEquals("bell,best", entries(form));
        // Without a choice being made, the meaning shown is that of bell, the first entry.
        command(form.meaning, form);
        assertEquals(Arrays.asList(new String[] {"bell :", "( noun )", "\u0918\u0902\u091f\u0940\n", "\n"}),
                Arrays.asList(((TextCanvas) current()).textDetail));
    }

    void assertScrollsWhileTextIsLeft(MyHelpCanvas page) throws InterruptedException {
        // Painting first lets the page lay out its text, which scrolling needs.
        paint();
        press(DOWN);
        // One DOWN scrolls by one text line; two UPs then stop at the top, 0.
        assertEquals(page.lineHeight, page.subtractY);
        press(UP);
        press(UP);
        assertEquals(0, page.subtractY);
        int last = -1;
        // Keeps scrolling and repainting until subtractY stops changing, capped at 1000 presses,
        // then expects it to have moved past one line.
        for (int i = 0; i < 1000 && page.subtractY != last; i++) {
            last = page.subtractY;
            press(DOWN);
            paint();
        }
        assertEquals(last, page.subtractY);
        assertTrue(last > page.lineHeight);
    }

    @Test
    public void job07HelpScrollsAndReturns() throws InterruptedException {
        MyHelpCanvas help = (MyHelpCanvas) openEntry(1);
        // Help is the menu's index 1; FIRE and the left soft key both close it back to the same
        // menu.
        assertTrue(help.list[0].startsWith(" Word Power is an application"));
        assertScrollsWhileTextIsLeft(help);
        press(FIRE);
        assertSame(menu, current());
        show(help);
        press(LEFT_SOFT);
        assertSame(menu, current());
    }

    @Test
    public void job08AboutShowsImageAndReturns() throws InterruptedException {
        MyAboutCanvas about = (MyAboutCanvas) openEntry(2);
        assertNotNull(about.backGround);
        press(FIRE);
        assertSame(menu, current());
        show(about);
        press(LEFT_SOFT);
        assertSame(menu, current());
    }

    @Test
    public void job09DisclaimerScrolls() throws InterruptedException {
        MyHelpCanvas disclaimer = (MyHelpCanvas) openEntry(3);
        assertTrue(disclaimer.list[0].startsWith(" Word Power is a proprietary"));
        assertScrollsWhileTextIsLeft(disclaimer);
        press(FIRE);
        assertSame(menu, current());
    }

    @Test
    public void job10ExitHandsBackToHost() throws InterruptedException {
        // Not openEntry: after Exit the display runs no more events, so each wait on it times out.
        for (int i = 0; i < 4; i++) {
            press(DOWN);
        }
        press(FIRE);
        // After Exit the host's launcher becomes the current MIDlet.
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }
}
