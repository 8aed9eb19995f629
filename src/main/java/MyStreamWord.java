import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

//Extend DataInputStream to add readCharLine method
class MyStreamWord extends DataInputStream {
    // offset read after the '*' marker
    int ofset;
    MyStreamWord(InputStream is) {
        super(is);
        System.out.println(" MyStream Word class Loaded");

    }

    // Reads chars up to and including '\n'; an int offset follows each '*'
    public String readCharLine() {
        char ch = ' ';
        StringBuffer sb = new StringBuffer();
        try {
            do {
                ch = readChar();
                sb.append(ch);
                // The int is four big-endian bytes, appended as decimal text. For example, chars
                // "cat*", then int 120, then '\n' give "cat*120\n".
                if(ch == '*') {
                    // ofset keeps the last value read. It is not reset for each line.
                    ofset = readInt();
                    sb.append(String.valueOf(ofset));
                }
            }
            while(ch != '\n');
        } catch (IOException e) {
            System.out.println(e.toString());
        }
        return new String(sb);
    }
}
