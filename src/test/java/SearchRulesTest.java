import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules the search and meaning jobs rest on, through the English search form in its host.
 */
public class SearchRulesTest extends Host {
    SearchForm form;

    @Before
    public void openEnglishSearch() throws InterruptedException {
        openMenu();
        form = openSearch(0);
    }

    @Test
    public void indexScanFindsEveryPrefixAndNothingElse() throws InterruptedException {
        type(form, "abse");
        assertEquals("absent", entries(form));
        type(form, "absx");
        assertEquals("", entries(form));
        // Past the last index entry.
        type(form, "az");
        assertEquals("", entries(form));
        type(form, "bac");
        assertEquals("back", entries(form));
    }

    @Test
    public void oneLetterIsEnoughToSearch() throws InterruptedException {
        type(form, "a1");
        assertSame(form, current());
        assertEquals("", entries(form));
    }

    @Test
    public void okShowsOnlyTheChosenWordsMeaning() throws InterruptedException {
        command(form.meaning, form);
        command(form.meaningBack, current());
        list(form).setSelectedIndex(4, true);
        command(form.meaning, form);
        assertEquals(4, ((TextCanvas) current()).textDetail.length);
        assertEquals("add :", ((TextCanvas) current()).textDetail[0]);
    }

    @Test
    public void okOnAWordWithoutOffsetsKeepsTheForm() throws InterruptedException {
        type(form, "");
        form.addDicLoad(new DicLoad("able*"));
        command(form.meaning, form);
        assertSame(form, current());
    }

    @Test
    public void meaningCanvasScrollsWhileARowIsBelowTheScreen() throws InterruptedException {
        TextCanvas canvas = new TextCanvas(null, new String[] {""});
        StringBuffer wide = new StringBuffer(" ");
        while (canvas.font.stringWidth(wide.toString()) < canvas.getWidth() * 3 / 2) {
            wide.append('w');
        }
        canvas.textDetail[0] = wide.toString();
        show(canvas);
        paint();
        // A word wider than a row is cut over two rows, so nothing is left to scroll to.
        assertFalse(canvas.stringLeft);
        String[] rows = new String[(canvas.getHeight() - 60) / canvas.font.getHeight() + 1];
        Arrays.fill(rows, "row");
        canvas = new TextCanvas(null, rows);
        show(canvas);
        paint();
        // The text starts 60 pixels down, so the last row is below the screen.
        assertTrue(canvas.stringLeft);
    }
}
