/*
 * A DataInputStream that adds readCharLine, which reads two-byte chars up to and including '\n'.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

//Extend DataInputStream to add readCharLine method
class MyStreamMean extends DataInputStream {
    int ofset;
    MyStreamMean(InputStream is) {
        super(is);
        System.out.println("MystreamMean class Loaded");
    }

    // Reads chars up to and including '\n'
    public String readCharLine() {
        char ch = ' ';
        StringBuffer sb = new StringBuffer();
        try {
            do {
                // At end of stream readChar throws; the catch returns the text read so far,
                // without '\n'.
                ch = readChar();
                sb.append(ch);
            }
            while(ch != '\n');
        } catch (IOException e) {
            System.out.println(e.toString());
        }
        return new String(sb);
    }
}
