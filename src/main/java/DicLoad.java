/*
 * Parses one line of a word file into a word and a list of offset strings. The word is the text
 * before the first '*'. Each later '*'-separated field becomes an offset string, and so does the
 * last field up to the newline. getOfset turns one of them into an int.
 */
import java.util.Vector;

class DicLoad {

    public String word;
    public Vector ofsetVector;

    /**
     * Worked: "abandon*12*40\n" gives word "abandon" and offsets "12" and "40". Without a '\n' the
     * last field is dropped. Without any '*', substring(0, -1) throws, and the exception is
     * printed, leaving word null and the vector empty.
     */
    public DicLoad(String st) {
        System.out.println("Dict Load class Loaded");
        try {
            ofsetVector = new Vector();
            int i = st.indexOf('*');
            word = st.substring(0, i);

            while (st.indexOf('*', i + 1) != -1) {
                int j = st.indexOf('*', i + 1);
                ofsetVector.addElement(st.substring(i + 1, j));
                i = j;
            }
            if (st.indexOf('\n') != -1) {
                ofsetVector.addElement(st.substring(i + 1, st.indexOf('\n')));
            }
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    /**
     * An index outside 0..size-1 returns -1. A field that is not a number makes parseInt throw
     * NumberFormatException to the caller.
     */
    public int getOfset(int index) {
        if (index > -1 && ofsetVector.size() > index) {
            return Integer.parseInt((String) ofsetVector.elementAt(index));
        } else {
            return -1;
        }
    }

    public String toString() {

        return word;
    }
}
