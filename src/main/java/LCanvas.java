/*
 * Draws the full-screen main menu of five entries and runs the chosen one. keyPressed keeps
 * selectionIndex within 0..4 and moves the highlight 24 px per step; FIRE, or raw key code -7,
 * calls that entry's method. Entry 0 shows a DictMenuItem whose Back command this canvas's
 * commandAction handles by showing a new LCanvas. Entries 1 and 3 show a MyHelpCanvas with the
 * help or disclaimer strings, entry 2 shows a MyAboutCanvas, and entry 4 calls md.exitMIDlet().
 */
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LCanvas  extends Canvas implements CommandListener{
    
    Image backGroundImage = null;
    Image menuImage = null;
    Image selectionImage = null;
    Image img = null;
    /**
     * Highlighted entry, 0..4, in the order of the switch in keyPressed: dictionary, help, about,
     * disclaimer, exit.
     */
    int selectionIndex = 0;
    /**
     * Set once the canvas is in full-screen mode, where the menu is drawn: the highlight starts
     * 43 px above the screen's centre.
     */
    int selectionItem;
    /**
     * Used to exit the MIDlet and to build the replacement LCanvas on Back.
     */
    MDictionary md;
    Display display;
    /**
     * Added to each DictMenuItem by MyDic. commandAction matches it by reference, so only this
     * instance triggers the return.
     */
    Command CMD_BK_2MN = new Command("Back", Command.BACK, 1);
    
    /**
     * setFullScreenMode runs before getHeight, so the highlight's start comes from the full-screen
     * height. Image load failures are printed and leave those images null.
     */
    public LCanvas(MDictionary md, Display display){
        System.out.println("LC Canvas class Loaded");
        this.md=md;
        this.display=display;
        try{
            setFullScreenMode(true);
            selectionItem =  (getHeight()/2)-43;
            System.out.println("entered in LC canvas in cons.......");
            backGroundImage = Image.createImage("/background.png");
           
            menuImage = Image.createImage("/menu.png");
            selectionImage = Image.createImage("/sel_m.png");
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    
    
    public void paint(Graphics g)
    {
        
        
        // fillRect uses the Graphics' current colour. Anchor 0 on the background counts as TOP |
        // LEFT, so it is centred by subtracting half its size.
        g.fillRect(0,0,getWidth(),getHeight());
        g.drawImage(backGroundImage,((getWidth()/2)-(backGroundImage.getWidth()/2)),((getHeight()/2)-(backGroundImage.getHeight()/2)),0);
        // The highlight sits 14 px left of where the menu image's left edge would be if it were
        // centred.
        g.drawImage(selectionImage,((getWidth()/2)- ((menuImage.getWidth()/2))-14),selectionItem,Graphics.TOP | Graphics.LEFT);
        // The menu image is placed at a fixed offset: width 240 and height 320 give x 17 and y 95.
        // The highlight starts at y 117 and steps 24 px down to 213 for entry 4.
        g.drawImage(menuImage,((getWidth()/3)-(63)),(getHeight()/2)-65,Graphics.TOP | Graphics.LEFT);
        
    }
    
    protected void keyPressed(int keyCode) {
        
        int k = getGameAction(keyCode);
        System.out.print("key code   "+ k);
        
        // Each step moves the highlight 24 px with selectionIndex. A DOWN at 4 or an UP at 0
        // changes nothing and falls on to the later branches.
        if (k == Canvas.DOWN && selectionIndex < 4) {
            selectionIndex++;
            selectionItem=selectionItem+24;
            repaint();
        }else if (k == Canvas.UP && selectionIndex > 0) {
            selectionIndex--;
            selectionItem=selectionItem-24;
            repaint();
            
        }else if (k == Canvas.FIRE) {
            // Each case opens one screen or, for 4, asks md to exit; case 4 is last, so no break
            // is needed.
            switch (selectionIndex) {
                case 0:
                    MyDic(this);
                    break;
                case 1:
                    MyHelp();
                    break;
                case 2:
                    MyAbout();
                    break;
                case 3:
                    MyDisclaim();
                    break;
                case 4:
                    MyExit();
                    
            }
        }else if (keyCode == -7) {
            switch (selectionIndex) {
                case 0:
                    MyDic(this);
                    break;
                case 1:
                    MyHelp();
                    break;
                case 2:
                    MyAbout();
                    break;
                case 3:
                    MyDisclaim();
                    break;
                case 4:
                    MyExit();
                    
            }
        }
    }
   
    /**
     * The new DictMenuItem gets this canvas as lc, so its LEFT key returns here. This canvas is
     * also its command listener, so Back reaches commandAction, which shows a fresh LCanvas.
     */
    public void MyDic(LCanvas lc){
        DictMenuItem dmi = new DictMenuItem(lc,md,display);
        dmi.addCommand(CMD_BK_2MN);
        dmi.setCommandListener(this);
        display.setCurrent(dmi);
    }
    
    
    /**
     * selectionIndex is 1 here and is passed with the help strings. MyDisclaim passes 3 with the
     * disclaimer strings to the same canvas class.
     */
    public void MyHelp(){

        
        String [] list = prepareContentHelp();
        System.out.println("List Length is"+list.length);

       
        MyHelpCanvas mhc=new MyHelpCanvas(this,display,selectionIndex,list );
        display.setCurrent(mhc);
        
    }
    public void MyAbout(){
        MyAboutCanvas mac=new MyAboutCanvas(this,display,selectionIndex );
        display.setCurrent(mac);
    }
    
    public void MyDisclaim(){
        String [] list= prepareContentDisclaimer();
        MyHelpCanvas mhc=new MyHelpCanvas(this,display,selectionIndex,list );
        display.setCurrent(mhc);
    }
    
    
    public void MyExit(){
      System.out.print("exit app");
        // Control only returns here if exitMIDlet returns, after which the second message prints.
        md.exitMIDlet();
        System.out.print("exit app2");
    }
    
    
     /**
      * Builds eight strings: four paragraphs, each followed by a lone "\n" element that is passed
      * on as its own entry.
      */
     public String[] prepareContentHelp() {

        Vector printString=new Vector();
        printString.addElement(" Word Power is an application using which the user can find the synonym and antonym of an english word in english by choosing the option of Synonym or Antonym.");
        printString.addElement("\n");
        printString.addElement(" User has to input the word he/she seek to find the synonym or antonym.\n");
        printString.addElement("\n");
        printString.addElement(" User can put the initial of the word and find a series of words begining from that alphabet.\n");
        printString.addElement("\n");
        printString.addElement(" User searching the synonym or antonym of a word in english has to select the synonym or antonym option.\n");
        printString.addElement("\n");
        
        
       // Copied to an array sized from the Vector. toString on each String element returns its own
       // text.
       String printable[]=new String[printString.size()];
       for (int loop = 0;loop<printString.size(); loop++) {
            printable[loop] = printString.elementAt(loop).toString();
        }

       return printable;
     }

     /**
      * Builds 23 strings, including two lone "\n" entries between sections, and returns them as an
      * array in the same order.
      */
     public String[] prepareContentDisclaimer(){

          Vector disclaimerVector = new Vector();
          disclaimerVector.addElement(" Word Power is a proprietary mobile software application product owned and made available by Northwind Apps Company . As a potential user or registered user of Word Power, you are required to read and consent to these terms and conditions");
          disclaimerVector.addElement(" (Terms). However, your use of Word Power constitutes your unconditional acceptance of these Terms.");
          disclaimerVector.addElement(" Upon completion of the procedure for downloading you shall be given a personal, limited, non-exclusive, non-transferable, non-sublicensable and revocable license to use the Word Power application on your mobile phone.");
          disclaimerVector.addElement(" The Word Power application is not sold to you but merely licensed.");
          disclaimerVector.addElement(" You acknowledge that");
          disclaimerVector.addElement(" (a) Word Power contains proprietary and confidential information that is protected by applicable intellectual property and other laws and NORTHWIND owns all rights title, Intellectual Property Rights and interest in and to software content, features, information and every other aspect of  Word Power.");
          disclaimerVector.addElement(" You agree to comply with all local laws and regulations regarding the download, installation and/or use of the mDictionary.");
          disclaimerVector.addElement(" You may terminate these Terms and Conditions at any time, by permanently deleting the mDictionary entirety.");
          disclaimerVector.addElement(" You agree to hold harmless and indemnify NORTHWIND and its subsidiaries, affiliates, directors, officers, employees and consultants from and against any claim, suit or action arising from or in any way related to your use of  Word Power or your violation of these Terms and Conditions.");
          disclaimerVector.addElement("\n");
          disclaimerVector.addElement(" YOU EXPRESSLY UNDERSTAND AND AGREE THAT: YOUR USE OF Word Power IS AT YOUR SOLE RISK.");
          disclaimerVector.addElement(" A)Word Power IS PROVIDED ON AN \"AS IS\" BASIS AND WITHOUT WARRANTY OF ANY KIND");
          disclaimerVector.addElement(" B)NORTHWIND & DO NOT MAKE ANY WARRANTY");
          disclaimerVector.addElement(" (I)THAT THE Word Power WILL MEET YOUR REQUIREMENTS OR IS MERCHANTABLE OR FIT FOR A PARTICULAR PURPOSE,");
          disclaimerVector.addElement(" (II) THAT Word Power WILL BE ERROR-FREE OR BUG-FREE");
          disclaimerVector.addElement(" (III) REGARDING THE  SECURITY, RELIABILITY, TIMELINESS,OR PERFORMANCE OF Word Power AND");
          disclaimerVector.addElement(" (IV) THAT ANY ERRORS IN Word Power WILL BE CORRECTED.");
          disclaimerVector.addElement(" C)ANY CONTENT OR MATERIAL DOWNLOADED OR OTHERWISE OBTAINED THROUGH THE USE OF Word Power IS DONE AT YOUR OWN DISCRETION AND RISK.");
          disclaimerVector.addElement(" YOU WILL BE SOLELY RESPONSIBLE FOR ANY DAMAGE TO YOUR COMPUTER SYSTEM OR OTHER DEVICE OR LOSS OF DATA THAT RESULTS FROM THE DOWNLOAD OF ANY SUCH CONTENT OR MATERIAL YOU EXPRESSLY UNDERSTAND AND AGREE THAT NORTHWIND HAS NO LIABILITY FOR DIRECT, INDIRECT, INCIDENTAL SPECIAL, CONSEQUENTIAL OR EXEMPLARY DAMAGES.");
          disclaimerVector.addElement("\n");
          disclaimerVector.addElement(" NORTHWIND reserves the right to suspend or terminate this license without assigning any reasons or without prior notice notwithstanding the foregoing, if you are in breach of these Terms the license shall be terminated forthwith and your ability to access and use the Word Power application may be disabled.");
          disclaimerVector.addElement(" Disputes shall be referred to binding arbitration at New Delhi by a sole arbitrator appointed by you and NORTHWIND jointly; if we arbitrator each shall appoint an arbitrator and the two arbitrators shall appoint the third.");
          disclaimerVector.addElement(" These Terms may be changed without notice from time to time and shall be binding on you therefore you are solely responsible for regularly reviewing the prevalent Terms on our website http://www.northwind.example.");


        String disclaimerString[] = new String[disclaimerVector.size()];
        for (int vectorToString = 0; vectorToString < disclaimerVector.size(); vectorToString++) {
            // The cast holds because only Strings are added above.
            disclaimerString[vectorToString] = (String) disclaimerVector.elementAt(vectorToString);
        }
    

     return disclaimerString;
   }

      
   /**
    * Acts only on CMD_BK_2MN; other commands are ignored. It shows a new LCanvas rather than this
    * one, so the menu reopens at entry 0 with its images loaded again.
    */
   public void commandAction(Command cmd,Displayable d){
         System.out.print("cmd act");
		if(cmd==CMD_BK_2MN){
			display.setCurrent(new LCanvas(md,display));
                }
	}

}
