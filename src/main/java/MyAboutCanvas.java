import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Full-screen about page that draws /about1.png. FIRE or key code -6 returns to lc. paint never
 * calls drawHelpContent, so the text and scroll state stay at their defaults and DOWN never
 * scrolls.
 */
public class MyAboutCanvas extends Canvas {
    Image backGround = null;
    Image menuItemImage = null;
    Image aboutImage   = null;
    int index;
    String[] list;
    LCanvas lc;
    Display display;
boolean firstTime = true;
        boolean stringLeft = false;
        boolean lastStringLeft;
        boolean startStringLeft;
        int height;
        int curX;
        int curY;
        int curLineWidth;
        int width;
        int startString;
        int lastString;
        // a line height of text
        int lineHeight;
        // position string on screen to the left
        int subtractX;
        int subtractY;
       public static final int[] styles = { Font.STYLE_PLAIN, Font.STYLE_BOLD, Font.STYLE_ITALIC };
       public static final int[] sizes = { Font.SIZE_SMALL, Font.SIZE_MEDIUM, Font.SIZE_LARGE };
       public static final int[] faces = { Font.FACE_SYSTEM, Font.FACE_MONOSPACE, Font.FACE_PROPORTIONAL };
       /**
        * Indexes 0, 1, 1 select the system face, bold style and medium size.
        */
       protected Font font = Font.getFont(faces[0], styles[1], sizes[1]);
       /**
        * A missing image leaves backGround null. Other exceptions are printed.
        */
       public MyAboutCanvas(LCanvas lc, Display display, int selectedIndex, String[] list) {
        super();
        System.out.println("MyHelpCanvas class Loaded");
       this.lc = lc;
       this.display = display;
       this.index = selectedIndex;
       this.list = list;
       try{
       this.setFullScreenMode(true);
       this.backGround= Image.createImage("/about1.png");
      }
      catch (java.io.IOException e) {
      }
      catch (Exception ex) {ex.printStackTrace();}
   }
  /**
   * This constructor leaves list null.
   */
  public MyAboutCanvas(LCanvas lc, Display display, int selectedIndex) {
        super();
       this.lc = lc;
       this.display = display;
       this.index = selectedIndex;
       try{
       this.setFullScreenMode(true);
       this.backGround= Image.createImage("/about1.png");
      }
      catch (java.io.IOException e) {
      }
      catch (Exception ex) {ex.printStackTrace();}
   }
   public void paint(Graphics g) {
      g.fillRect(0, 0, getWidth(), getHeight());
      g.drawImage(backGround, 0, 0, Graphics.TOP | Graphics.LEFT);
      if(index == 2)
      {
      }
   }
    /**
     * Lays out list from y = 60, wrapping each item. It stops at the first item that runs past the
     * bottom limit. The first call fixes the metrics: height is the screen height minus the number
     * of lines that fit, e.g. 320 - 320/16 = 300 with 16-pixel lines.
     */
    public void drawHelpContent(Graphics g,String[] list) {
       if(firstTime) {
            firstTime = false;
            stringLeft = false;
            lastStringLeft = false;
            lineHeight = font.getHeight();
            width = getWidth()-6; 
            // shift (mark) near end in order to proceed Paragraphs at end
            height = getHeight()-(getHeight()/lineHeight);
            curX   = 0;
            curY   = 60;
            subtractX = 0;
            subtractY = 0;
            lastString= 0;
        }

        // set default position
        curX   = 0-subtractX;
        // Layout restarts on every call, shifted up by the scroll offset. Items scrolled above the
        // top are still drawn, off screen.
        curY   = 60-subtractY;
             startStringLeft = true;
 // if great then current displayed string and can to display we will go over array of strings and typing to screen
        for(int i = 0; i < list.length;i++) {
            // A "\n" item is a blank line and draws nothing.
            if (list[i].equals("\n")) {
                curY += lineHeight;
            }
            else {
                drawText(g, list[i], i);
                // When stringLeft is set, text remains below the limit, so later items are
                // skipped.
                if(stringLeft) return;
            }
        }
    
   }
 
     protected void keyPressed(int keyCode) {
         // some constants are not set static may be vary on  phones.
         // so we translate it to fixed constant
        int k = getGameAction(keyCode);
        System.out.print("key code in help   "+k);
        if(k == Canvas.DOWN) {
            System.out.println("subtractY value is"+subtractY);
            // Scrolls one line down, and only while text is cut off at the bottom.
            if(stringLeft)
                {
            subtractY += lineHeight;
                }
          
        }
        else if(k == Canvas.UP) {
            System.out.println("subtractY value is"+subtractY);
            // Scrolling stops at zero. Each step equals lineHeight, so the offset never goes
            // negative.
            if(subtractY != 0) {
            subtractY -= lineHeight;
            }
        }else if(k == Canvas.FIRE)
                {
                   display.setCurrent(lc);
                }
        else if(keyCode == -6)
                {
                    display.setCurrent(lc);
                    
                }

        System.out.print("key code in help   "+keyCode);
       // Repaints after any key, whether handled or not.
       repaint();
    }
    //Draw string with regarding into canvas maximal width and height with number of lines
    // if important to do proportional splits by placing line string to different lines
    private void drawText(Graphics g, String str, int typeOfPrinted) {

        // Draws str as lines no wider than width, advancing curY per line. Sets stringLeft when it
        // reaches height before str ends.
        int lengthDrawn = 0;
        int countCharWidth = 0;
        int posLeft = 0;
        int posRight = 0;
        int tryPosRight = 0;
        char[] charArray = str.toCharArray();
        int  showStringLength = str.length();
        int stringWidth = font.charsWidth(charArray, 0, showStringLength);
        boolean endOfString = false;
        boolean wordsRight = false;
        boolean drawnString = false;
        // set default to false, if success and we reached the end then may set
        // pointer of EndOfString.
        lastStringLeft = false;

            // lengthDrawn sums the widths drawn so far. The loop ends once it reaches the full
            // string width.
            while(lengthDrawn < stringWidth) {
                // continue drawing next char strings
               if(curY < height) {
                   // there may be another string on next
                stringLeft = false;
                endOfString = false;
                wordsRight = false;
                countCharWidth = 0;
                curLineWidth = width;
                // add string chars till width lesser line_width or
                while(countCharWidth < curLineWidth && posRight < showStringLength) {
                    // reach whitespaces
                    if(charArray[posRight] == ' ') {
                         // At a space, measure the line plus the word that follows. Example: width
                         // 100, line at 80, " cat" 25 wide gives 105 > 100. The line ends before
                         // the space and the next line starts with it.
                         tryPosRight = countCharWidth;
                        // measure up to the next space
                        int i = posRight;
                        for(;;i++) {
                            // reach end on string
                            if(i >= showStringLength-1) {
                                endOfString = true;
                                break;
                            }
                            tryPosRight += font.charWidth(charArray[i]);
                            if(charArray[i+1] == ' ') break;
                        }
                        if(tryPosRight > curLineWidth) {
                            wordsRight = true;
                            break;
                        }

                    }
                    // Breaks are found only at spaces. A word longer than width is therefore cut
                    // mid-word, and a line may pass width by one character.
                    countCharWidth += font.charWidth(charArray[posRight]);
                    posRight++;
                }

                g.setFont(font);

                // draw string.
                String str1 =str.substring(posLeft, posRight);
                g.drawString(str1, curX, curY, Graphics.TOP | Graphics.LEFT);
               // startString records which item has a line drawn at y = 60.
               if(curY == 60) startString = typeOfPrinted;
                drawnString = true;
                lastString = typeOfPrinted;//all none regarding empty lines
                // new line
                curY += lineHeight;
                curX   = 0;
                // The next line would start past the limit, so drawing stops and the rest is left
                // for scrolling.
                if(curY >= height) {
                    stringLeft = true;
                    if(drawnString) lastStringLeft = true;
                    return;
                }
                else stringLeft = false;
                if(posRight >= showStringLength) return;
                // correct left pos (start new string);
                posLeft = posRight;

                // continue to measure
                lengthDrawn += countCharWidth;
                }
                else {
                    // curY was already past the limit on entry, so nothing is drawn.
                    stringLeft = true;
                     if(drawnString) lastStringLeft = true;
                    break;
                }
            }
           
    }
   
}
