/*
 * Shows a full-screen two-entry menu and, on selection, fills a SearchForm with the dictionary
 * words that start with a prefix, read from bundled text resources. keyPressed moves
 * selectionIndex between 0 and 1; FIRE builds searchForm and calls loadDict or loadHindiDict with
 * "a". Each loader scans a char index for a byte offset, skips that far into a word file and reads
 * lines until the run of matches ends. Each load clears searchForm.chgp, replaces vec and resets
 * pgmode.
 */
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class DictMenuItem extends Canvas implements CommandListener {

    Image menuItemBackGround;
    Image menuItem;
    Image selectItem;
    /**
     * 0 calls loadDict on FIRE and 1 calls loadHindiDict; keyPressed keeps it within 0..1.
     */
    int selectionIndex = 0;
    SearchForm searchForm;
    /**
     * Kept in step with selectionIndex: on a 320 px tall screen it is 120 for entry 0 and 145 for
     * entry 1.
     */
    int selectionItem = 0;
    private ChoiceGroup chgp;
    public LCanvas lc;
    /**
     * Raw lines (word plus its '*' fields) of every word listed by the last load, in file order.
     * Each load call replaces it with a new Vector.
     */
    public Vector vec;
    public boolean runonce;
    /**
     * When true during a load, the prefix is cut to its first letter after the first match, so
     * every later word with that letter also matches. Each load with a non-empty prefix sets it
     * back to false.
     */
    public boolean pgmode;
    Display display;

    /**
     * Any image load failure is swallowed, and selectionItem then stays 0 because its assignment
     * comes after the image loads.
     */
    public DictMenuItem(LCanvas lc, MDictionary md, Display display) {
        System.out.println(" Dict MenuItem class Loaded");
        setFullScreenMode(true);
        this.display = display;
        this.lc = lc;
        try {
            menuItemBackGround = Image.createImage("/splash2.png");
            menuItem = Image.createImage("/englishto.png");
            selectItem = Image.createImage("/sel_m.png");

            // The highlight's y position starts 40 px above the screen centre; keyPressed moves it
            // 25 px down or up.
            selectionItem = (getHeight() / 2) - 40;

        } catch (Exception e) {
        }
    }

    /**
     * fillRect uses the current colour. MIDP treats anchor 0 as TOP | LEFT, so x is each image's
     * left edge, centred by subtracting half its width.
     */
    public void paint(Graphics g) {
        g.fillRect(0, 0, getWidth(), getHeight());
        g.drawImage(menuItemBackGround, ((getWidth() / 2) - (menuItemBackGround.getWidth() / 2)), ((getHeight() / 2) - (menuItemBackGround.getHeight() / 2)), 0);
        g.drawImage(selectItem, ((getWidth() / 2) - (selectItem.getWidth() / 2)), selectionItem, Graphics.TOP | Graphics.LEFT);
        // The menu image's top sits 5 px below the highlight's starting y; a 320 px tall screen
        // gives y 125 against 120.
        g.drawImage(menuItem, ((getWidth() / 2) - (menuItem.getWidth() / 2)), (getHeight() / 2) - 35, Graphics.TOP | Graphics.LEFT);

    }

    protected void keyPressed(int keyCode) {

        // Game actions map device keys to UP, DOWN, FIRE and LEFT; only the last branch tests the
        // raw keyCode.
        int k = getGameAction(keyCode);

        // A DOWN at entry 1 or an UP at entry 0 falls through these branches without repainting.
        if (k == Canvas.DOWN && selectionIndex < 1) {
            selectionIndex++;
            selectionItem = selectionItem + 25;
            repaint();
        } else if (k == Canvas.UP && selectionIndex > 0) {
            selectionIndex--;
            selectionItem = selectionItem - 25;
            repaint();
        } else if (k == Canvas.FIRE) {
            // searchForm must be assigned before loadDict runs, because loadDict clears
            // searchForm.chgp and fills it through searchForm.addDicLoad. Passing "a" pre-fills the
            // form with words that start with "a".
            if (selectionIndex == 0) {
                searchForm = new SearchForm(this, "Eng Dict.", selectionIndex, display);
                loadDict("a");
                display.setCurrent(searchForm);
            } else if (selectionIndex == 1) {
                searchForm = new SearchForm(this, "Eng Dict.", selectionIndex, display);
                // Entry 1 differs from entry 0 only in the selectionIndex passed to SearchForm and
                // in loading through loadHindiDict.
                loadHindiDict("a");
                display.setCurrent(searchForm);
            }

        } else if (k == Canvas.LEFT) {
            display.setCurrent(lc);
        } else if (keyCode == -6) {
            display.setCurrent(lc);
        }
    }

    /**
     * Does nothing. LCanvas.MyDic sets LCanvas as this canvas's command listener, so the Back
     * command added there is handled in LCanvas.
     */
    public void commandAction(Command cmd, Displayable arg1) {
    }

    /**
     * Lists every word that starts with s in searchForm and vec. Phase one looks up a byte offset
     * in /english/char/<first char>.txt using up to three leading characters. Phase two skips that
     * many bytes in /english/word/word<first char>.txt and reads lines from there. An empty s only
     * clears the list. searchForm must be non-null.
     */
    public void loadDict(String s) {
        searchForm.chgp.deleteAll();
        char chi;
        // vec is replaced, not cleared, so a caller holding the old Vector keeps the previous
        // results.
        vec = new Vector(10);

        if (!(s.equals(""))) {

            // flag records that at least one word has been listed; after that, the first
            // non-matching line ends the scan.
            boolean flag = false;
            boolean flagm = false;
            // flagfdm is set when the index reaches an entry that sorts after the prefix's leading
            // letters before finding an equal one. Phase two is then skipped and the list stays
            // empty.
            boolean flagfdm = false;

            char ch;
            int i, l;
            // Stays 0 when the index is skipped or has no equal entry, so phase two then reads the
            // word file from its first byte.
            int off = 0;
            int len = s.length();
            String st;
            String str = "";
            st = "";
            i = 0;
            l = 0;

            //Find the offset of the leading letters in the char index file
            if (len >= 2) {

                System.out.println("String ----------- " + s.length());

                System.out.println("String len--------- " + s.length());
                // A missing resource gives a null stream, so iss is null and the index scan is
                // skipped.
                InputStream in = getClass().getResourceAsStream("/english/char/" + s.charAt(0) + ".txt");
                MyStreamWord iss = in == null ? null : new MyStreamWord(in);
                System.out.println("Mystream Word--------- " + iss);

                try {
                    if (len >= 2 && iss != null) {

                        String stm = null;
                        // The index is keyed on at most three leading letters: "abandon" looks up
                        // "aba", and "ab" looks up "ab".
                        if (len >= 3) {
                            stm = s.substring(0, 3);
                            System.out.println("value of stm is" + stm);
                        } else {
                            stm = s;
                            System.out.println("value of stm issssssss" + stm);
                        }

                        chi = 0;
                        boolean flagfd = false;

                        while ((chi = iss.readChar()) != -1) {
                            ch = chi;
                            // The char already read starts the line and readCharLine supplies the
                            // rest. Lower-casing makes the comparison below ignore case, and
                            // DicWord splits each word*offset line.
                            String temp = ch + iss.readCharLine();
                            temp = temp.toLowerCase();
                            System.out.println("temp:" + temp);
                            DicWord dic = new DicWord(temp);
                            i = 1;

                            // Comparison starts at index 1 because the file choice fixes the first
                            // letter. Worked with stm "abb": entry "aaz" is smaller at index 1 and
                            // skipped; "abb" equals stm and gives off; "abc" is greater at index 2
                            // and sets flagfdm. An entry shorter than stm, like "ab", ends this
                            // loop with no decision and the scan goes on. The early stop relies on
                            // the index being in ascending order.
                            while (i < stm.length() && i < dic.word.length()) {
                                System.out.println("stm.length()" + stm.length());
                                if (dic.word.charAt(i) < stm.charAt(i)) {
                                    break;

                                } else if (dic.word.charAt(i) > stm.charAt(i)) {
                                    flagfdm = true;
                                    System.out.println("inside000000000000000");
                                    break;
                                } else if (dic.word.equals(stm)) {
                                    off = dic.ofset;
                                    System.out.println("Offset" + off);
                                    System.out.println("dic.word0000000000000000000000" + dic.word);
                                    flagfd = true;
                                    break;
                                } else {
                                    i++;
                                }
                            }
                            // Stops at the first line that decides the lookup either way.
                            if (flagfd == true || flagfdm == true) {
                                break;
                            }
                        }
                    }
                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                } catch (EOFException e) {
                    System.out.println("inside end of file exception**********");
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closes the index stream on every path, including after an offset was found.
                    if (iss != null) {
                        try {
                            iss.close();
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                        }
                    }
                }
            }

            //Read the matching words from the word file, starting at the offset
            InputStream in = getClass().getResourceAsStream("/english/word/word" + s.charAt(0) + ".txt");
            MyStreamWord is = in == null ? null : new MyStreamWord(in);
            try {

                // A null stream throws a NullPointerException here, caught below, which leaves the
                // list empty. Skipping off bytes lands on the line the index points to, which must
                // begin a line for DicLoad to parse it.
                is.skipBytes(off);
                String sbstr = "";
                if (!vec.isEmpty()) {
                    vec.removeAllElements();
                }

                if (flagfdm != true) {
                    while (true) {
                        try {
                            // Any exception from readChar ends the scan quietly instead of
                            // reaching the outer handlers.
                            chi = is.readChar();
                        } catch (Exception e) {
                            break;
                        }
                        if (chi != -1) {
                            ch = chi;
                            sbstr = ch + "" + is.readCharLine();
                            // Word lines hold word*offset..., parsed by DicLoad. The whole raw
                            // line, not just the word, is what goes into vec.
                            DicLoad dic = new DicLoad(sbstr);
                            str = dic.word;
                            str = str.toLowerCase();

                            l = s.length();
                            // st is the word cut to the prefix's length; a word shorter than the
                            // prefix is never matched.
                            if (l <= str.length()) {
                                st = str.substring(0, l);
                                for (int j = 1; j < l; j++) {
                                    if (str.substring(0, j).equals(s.substring(0, j))) {
                                        if ((str.charAt(j) > s.charAt(j)) && (str.charAt(j) != ' ') && (str.charAt(j) != '-') && (s.charAt(j) != ' ') && (s.charAt(j) != '-')) {
                                            flagm = true;
                                            break;
                                        }
                                    }
                                }
                            }

                            // Matches any word that starts with s: for s "ab", both "ab" and
                            // "abandon" match. Words before the first match are skipped, and after
                            // it the first non-match ends the scan, so matches must be contiguous
                            // in the file. Only str is lower-cased, so s must already be lower
                            // case to match.
                            if (l <= str.length() && (str.equals(s) || st.equals(s))) {
                                searchForm.addDicLoad(dic);
                                vec.addElement(sbstr);
                                flag = true;
                                if (pgmode) {
                                    // With s "abandon" this gives "a". l is recomputed from s for
                                    // the next line, so later words only need that first letter.
                                    s = s.substring(0, 1);
                                }
                                i++;
                            } else if (flag == true) {
                                break;

                            }
                        } else {
                            if (pgmode && s.charAt(0) < 'z') {
                            }
                            break;
                        }
                    }
                }

            } catch (NullPointerException npe) {
                System.out.println("inside");
                npe.printStackTrace();
            } catch (EOFException e) {
                System.out.println("inside end of file exception");
            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                // Closes the word stream whether the scan ended by a break, a read failure or an
                // exception.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
            }

            // Reset only for a non-empty s, since the whole body above is inside that check.
            pgmode = false;
        }
    }

    /**
     * Lists the words that start with s the same way as loadDict, with the same flags, offset
     * rules and pgmode handling. Phase two reads /hindi/word/word<first char>.txt, and the byte
     * offset found in the /english/char index is applied to that file unchanged. searchForm must
     * be non-null, and an empty s only clears the list.
     */
    public void loadHindiDict(String s) {
        searchForm.chgp.deleteAll();
        char chi;
        vec = new Vector(10);

        if (!(s.equals(""))) {

            boolean flag = false;
            boolean flagm = false;
            boolean flagfdm = false;

            char ch;
            int i, l;
            int off = 0;
            int len = s.length();
            String st;
            String str = "";
            st = "";
            i = 0;
            l = 0;

            //Find the offset of the leading letters in the char index file
            if (len >= 2) {

                System.out.println("String ----------- " + s.length());

                System.out.println("String len--------- " + s.length());
                // The index path is the English one, so both loaders find the same offset for the
                // same prefix.
                InputStream in = getClass().getResourceAsStream("/english/char/" + s.charAt(0) + ".txt");
                MyStreamWord iss = in == null ? null : new MyStreamWord(in);
                System.out.println("Mystream Word--------- " + iss);

                try {
                    if (len >= 2 && iss != null) {

                        String stm = null;
                        if (len >= 3) {
                            stm = s.substring(0, 3);
                            System.out.println("value of stm is" + stm);
                        } else {
                            stm = s;
                            System.out.println("value of stm issssssss" + stm);
                        }

                        chi = 0;
                        boolean flagfd = false;

                        while ((chi = iss.readChar()) != -1) {
                            ch = chi;
                            String temp = ch + iss.readCharLine();
                            temp = temp.toLowerCase();
                            System.out.println("temp:" + temp);
                            DicWord dic = new DicWord(temp);
                            i = 1;

                            // Same ordered comparison as loadDict: smaller entries are skipped, an
                            // equal one sets off, and a greater one sets flagfdm so phase two
                            // never reads any line.
                            while (i < stm.length() && i < dic.word.length()) {
                                System.out.println("stm.length()" + stm.length());
                                if (dic.word.charAt(i) < stm.charAt(i)) {
                                    break;

                                } else if (dic.word.charAt(i) > stm.charAt(i)) {
                                    flagfdm = true;
                                    System.out.println("inside000000000000000");
                                    break;
                                } else if (dic.word.equals(stm)) {
                                    off = dic.ofset;
                                    System.out.println("Offset" + off);
                                    System.out.println("dic.word0000000000000000000000" + dic.word);
                                    flagfd = true;
                                    break;
                                } else {
                                    i++;
                                }
                            }
                            if (flagfd == true || flagfdm == true) {
                                break;
                            }
                        }
                    }
                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                } catch (EOFException e) {
                    System.out.println("inside end of file exception**********");
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (iss != null) {
                        try {
                            iss.close();
                        } catch (IOException ioe) {
                            ioe.printStackTrace();
                        }
                    }
                }
            }

            //Read the matching words from the word file, starting at the offset
            InputStream in = getClass().getResourceAsStream("/hindi/word/word" + s.charAt(0) + ".txt");
            MyStreamWord is = in == null ? null : new MyStreamWord(in);
            try {

                // The English offset is skipped in the Hindi file. A missing Hindi file gives a
                // null stream and a NullPointerException caught below.
                is.skipBytes(off);
                String sbstr = "";
                if (!vec.isEmpty()) {
                    vec.removeAllElements();
                }

                if (flagfdm != true) {
                    while (true) {
                        try {
                            chi = is.readChar();
                        } catch (Exception e) {
                            break;
                        }
                        if (chi != -1) {
                            ch = chi;
                            sbstr = ch + "" + is.readCharLine();
                            // Hindi word lines are parsed by DicLoad exactly like English ones,
                            // with the word before the first '*'.
                            DicLoad dic = new DicLoad(sbstr);
                            str = dic.word;
                            str = str.toLowerCase();

                            l = s.length();
                            if (l <= str.length()) {
                                st = str.substring(0, l);
                                for (int j = 1; j < l; j++) {
                                    if (str.substring(0, j).equals(s.substring(0, j))) {
                                        if ((str.charAt(j) > s.charAt(j)) && (str.charAt(j) != ' ') && (str.charAt(j) != '-') && (s.charAt(j) != ' ') && (s.charAt(j) != '-')) {
                                            flagm = true;
                                            break;
                                        }
                                    }
                                }
                            }

                            // Same prefix test as loadDict: the lower-cased word must start with
                            // s.
                            if (l <= str.length() && (str.equals(s) || st.equals(s))) {
                                searchForm.addDicLoad(dic);
                                vec.addElement(sbstr);
                                flag = true;
                                if (pgmode) {
                                    // After the first match s shrinks to its first letter,
                                    // widening the run to every later word with that letter.
                                    s = s.substring(0, 1);
                                }
                                i++;
                            } else if (flag == true) {
                                break;

                            }
                        } else {
                            if (pgmode && s.charAt(0) < 'z') {
                            }
                            break;
                        }
                    }
                }

            } catch (NullPointerException npe) {
                System.out.println("inside");
                npe.printStackTrace();
            } catch (EOFException e) {
                System.out.println("inside end of file exception");
            } catch (Exception e) {
                e.printStackTrace();

            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    }
                }
            }

            // Cleared so the next load starts without the prefix-shortening unless pgmode is set
            // again.
            pgmode = false;
        }
    }
}
