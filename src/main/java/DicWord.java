/**
 * Parses one index line of the form word*offset\n; "ab*120\n" gives word "ab" and ofset 120. Parse
 * errors are printed and leave unset fields at null or 0.
 */
class DicWord {

    public String word;
    public int ofset;

    public DicWord(String st) {
        System.out.println("Dict Word class Loaded");
        try {
            int i = st.indexOf("*");
            word = st.substring(0, i);
            System.out.println("word---inside DicWord"+word);
            int j = st.indexOf("\n");
            ofset = Integer.parseInt(st.substring(i + 1, j));
        } catch (Exception e) {
            System.out.println(e.toString());
        }

    }

    public String toString() {
        return word;
    }
}
