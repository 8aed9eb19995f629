/*
 * A Form that shows one dictionary entry. reLoad clears the form, picks a meaning file from the
 * language and the first letter of dic.word, skips to dic.getOfset(lang), and reads one line
 * through MyStreamMean. The line is split at '*' and '#' into a type and the meaning text. These
 * are appended as bold word, bold type and plain meaning, and the same pieces are added as strings
 * to meaningVector.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public class MeaningForm extends Form implements CommandListener{
    SearchForm searchForm;
    Display display;
    /**
     * reLoad adds "word :", "( type )", the meaning and "\n" here. deleteAll clears the form but
     * not this vector, so entries from earlier calls stay.
     */
    Vector meaningVector;
    
    public MeaningForm (SearchForm searchForm, String title, Display display){
        super(title);
        System.out.println("Meaning Form class Loaded");
        this.searchForm = searchForm;
        this.display = display;
        meaningVector = new Vector (); 
        setCommandListener(this);
    }
    
    public void commandAction(Command c, Displayable d) {};
 
    /**
     * Returns false when the meaning file is missing or getOfset(lang) is -1. Read or parse errors
     * are printed and still return true, which can leave a partly filled form.
     */
    public boolean reLoad(DicLoad dic, int lang) {
        System.out.println("entered in RELOAD()");
        deleteAll();
        String str = null;
        System.out.println("Lang is" + lang);
 // get name of text dictionary file
        if(lang==0) lang=0;
        else lang =1;
        // lang has already been narrowed to 0 or 1, so exactly one case sets str, and getOfset
        // below also gets 0 or 1.
        switch(lang) {
            case 0:
               // For example, "apple" gives "/english/mean/meana.txt". An empty word throws here,
               // outside the try.
               str = "/english/mean/mean" + dic.word.charAt(0) + ".txt";
               break;
            case 1:
                str = "/hindi/mean/mean" + dic.word.charAt(0) + ".txt";
                break;
         }
 // open meaning file
        System.out.println("String str is"+ str);
        // getResourceAsStream gives null for a missing resource, and that leads to the false
        // return below.
        InputStream in = getClass().getResourceAsStream(str);
        MyStreamMean is = in == null ? null : new MyStreamMean(in);
        System.out.println("Dic offset value"+dic.getOfset(lang));
        if (is == null || dic.getOfset(lang) == -1) {
            System.out.println ("is is not null");
            return false;
        }
        try {
             System.out.println(dic.word+ " " + dic.getOfset(lang));
             // skipBytes counts bytes, while readChar takes two bytes per char, so the offset is a
             // byte position in the file.
             is.skipBytes(dic.getOfset(lang));
             
 // reads a line of text i.e. reads all the text till "\n" character
             String mean = is.readCharLine();
             System.out.println("Meaning is999999"+mean);
             is.close();
             StringItem item = new StringItem(null,dic.word);
             item.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
             append(item);
             meaningVector.addElement(dic.word+" :");
             append("\n");
             // For example, "x*noun#a fruit\n" gives j=1, k=6 and type "noun". Without a '#', k is
             // -1 and substring throws; the catch below then leaves only the word shown.
             int j=mean.indexOf("*");
             int  k = mean.indexOf('#',j+1);
             String type = mean.substring(j+1, k);
              int typeLength=type.length();
             System.out.println("type length is"+type.length());
             // A line such as "*#text" has an empty type, so no type item or vector entry is
             // added.
             if(typeLength>=1)
               {
                  item = new StringItem(null,type);
                  item.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                  System.out.println("before append");
                  meaningVector.addElement("( "+type+" )");
                  append(item);
               }
             
             System.out.println("after append");
             append("\n");
             // The meaning is everything after '#', including the '\n' that readCharLine keeps.
             type = mean.substring(k+1);
             item = new StringItem(null,type);
             item.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
             meaningVector.addElement(type);
             append(item);
             meaningVector.addElement("\n");
             append("\n");
             System.out.println("after append all");
        } catch (NullPointerException npe) {
            npe.printStackTrace();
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
        return true;
    } 

  
    
}
