/*
 * Feeds the dictionary's line readers hand-built lines. A word-file line splits into a word and
 * offsets, an index line into a word and one offset, and a char stream holding binary ints is read
 * back as text lines. The tests pin down how a missing newline or star changes what is parsed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

/**
 * Parsing of the word-file and index lines that every search and meaning rests on.
 */
public class DictionaryFilesTest {

    @Test
    public void wordLineKeepsItsLastOffsetOnlyWithTheNewline() {
        DicLoad line = new DicLoad("able*0*12\n");
        assertEquals("able", line.word);
        assertEquals(0, line.getOfset(0));
        assertEquals(12, line.getOfset(1));
        // Offset indexes out of range, past the end or negative, give -1 rather than failing.
        assertEquals(-1, line.getOfset(2));
        assertEquals(-1, line.getOfset(-1));
        DicLoad cut = new DicLoad("able*0*12");
        assertEquals(0, cut.getOfset(0));
        // Without the newline the 12 is dropped, so only offset 0 remains.
        assertEquals(-1, cut.getOfset(1));
    }

    @Test
    public void indexLineNeedsItsNewline() {
        DicWord line = new DicWord("abs*46\n");
        assertEquals("abs", line.word);
        assertEquals(46, line.ofset);
        assertEquals(0, new DicWord("abs*46").ofset);
        assertNull(new DicWord("abs").word);
    }

    @Test
    public void streamReadsAnIntAfterEachStar() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The second int's bytes hold a '\n' and a '*' char, which must not end or split the line.
        out.writeChars("cat*");
        out.writeInt(120);
        out.writeChars("*");
        out.writeInt(0x000A002A);
        out.writeChars("\nox*");
        out.writeInt(7);
        out.writeChars("\n");
        MyStreamWord in = new MyStreamWord(new ByteArrayInputStream(bytes.toByteArray()));
        // The int 0x000A002A prints as 655402, that is 10 × 65536 + 42.
        assertEquals("cat*120*655402\n", in.readCharLine());
        assertEquals("ox*7\n", in.readCharLine());
        assertEquals("", in.readCharLine());
    }
}
