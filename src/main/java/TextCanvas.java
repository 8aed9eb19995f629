/*
 * Draws an array of strings as word-wrapped lines below a 60-pixel band over a background image,
 * and scrolls them a line at a time with UP and DOWN. paint sets its layout values on the first
 * call, then redraws everything from the scroll offset each time; an element equal to "\n" adds an
 * empty line, and any other goes through drawText, which breaks it at spaces to fit the width and
 * sets stringLeft when rows reach height. The key handlers read stringLeft and subtractY to decide
 * whether to scroll, then repaint.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class TextCanvas extends Canvas
{
	/**
	 * Set on the first paint only; width, height and lineHeight stay fixed from that paint's
	 * canvas size.
	 */
	boolean firstTime=true;
	/**
	 * True when the last paint stopped at the bottom with text still undrawn; only then can DOWN
	 * scroll further.
	 */
	boolean stringLeft=false;
	boolean lastStringLeft;
	boolean startStringLeft;




	int height;

	int curX;
	int curY;

	int curLineWidth;
	int width;
	int startString;
	int lastString;
	int lineHeight;
	int subtractX;
	/**
	 * subtractY is the scroll offset in pixels and moves only by lineHeight, so it stays a
	 * multiple of it and never drops below zero.
	 */
	int subtractY;
	String textDetail[];
	DictMenuItem dictMenuItem;
	Image Header;
	Image Backgrnd;

	public static final int[] styles = {Font.STYLE_BOLD, Font.STYLE_BOLD, 16};
    public static final int[] sizes = {1, Font.SIZE_LARGE, Font.SIZE_LARGE};
    public static final int[] faces = {Font.FACE_SYSTEM, Font.FACE_MONOSPACE, Font.FACE_PROPORTIONAL};
    protected Font font = Font.getFont(faces[0], styles[0], sizes[1]);

	public TextCanvas (DictMenuItem dictMenuItem,String textDetail[])
	{
		for(int i =0; i< textDetail.length ;i++)
		{
			System.out.println("meaning is----"+ textDetail[i] );
		}
                System.out.println("Text Canvas class Loaded");
		System.out.println("meaning is----"+ textDetail );
		this.dictMenuItem = dictMenuItem;
		this.textDetail = textDetail;
        try
               {
                   Backgrnd = Image.createImage("/Untitled-1.png");
               }catch(IOException ex){
                ex.printStackTrace();
            }


	}




	public void paint (Graphics g)
	{
		System.out.println("paint called------------------1");
		g.setColor(Constants.BACKGROUNDCOLOR);
        g.fillRect(0, 0, getWidth(), getHeight());

		if (firstTime)
		{
			g.setFont(font);
			firstTime = false;
			stringLeft = false;
			lastStringLeft = false;

			lineHeight = font.getHeight();

			// Rows are wrapped 6 pixels short of the canvas width.
			width = getWidth() - 6;

			// Rows are drawn 60 pixels down, so with a screen 320 high and lineHeight 20, height is
			// 320 - 16 - 60 = 244.
			height = getHeight() - (getHeight() / lineHeight) - 60;

			curX = 0;
			curY = 0;

			subtractX = 0;
			subtractY = 0;

			lastString = 0;
		}

		// Shifting the start up by subtractY scrolls the view; rows above the top are still laid
		// out and drawn at negative y.
		curX = 0 - subtractX;
		curY = 0 - subtractY;

		startStringLeft = true;

		System.out.println("paint called------------------2");

		g.drawImage(Backgrnd,0,0,0);
		// Moves the origin 60 pixels down so text starts below the top band of the background.
		g.translate(0,60);

		g.setFont(font);
		g.setColor(Constants.TEXTCOLOR);
		for (int i=0; i<textDetail.length; i++) {
			if (textDetail[i].equals("\n"))	{
				curY +=  lineHeight;
			} else {
				drawText(g,textDetail[i],i);
				if (stringLeft) {
					// Stops at the first element that overflows; later elements wait for
					// scrolling.
					return;
				}
			}
		}

	}


	protected void keyPressed (int keyCode)
	{
		int k = getGameAction (keyCode);

		if (k == Canvas.DOWN)
		{
			if (stringLeft)
			{
				// With lineHeight 20, one press moves the text up 20 pixels, so the next paint
				// starts it at curY -20.
				subtractY +=  lineHeight;
			}
		}
		else if (k == Canvas.UP)
		{
			if (subtractY != 0)
			{
				subtractY -= lineHeight;
			}
		}
		repaint();
	}

	protected void keyRepeated (int keyCode)
	{
		int k = getGameAction (keyCode);

		if (k == Canvas.DOWN)
		{
			if (stringLeft)
			{
				subtractY +=  lineHeight;
			}
		}
		else if (k == Canvas.UP)
		{
			if (subtractY != 0)
			{
				subtractY -= lineHeight;
			}
		}

		repaint();
	}

	/**
	 * typeOfPrinted is the element index, stored in startString and lastString.
	 */
	private void drawText (Graphics g, String str, int typeOfPrinted)
	{
		g.setFont(font);
		int totalLengthDrawn = 0;
		int countCharWidth = 0;
		int substrStart = 0;
		int substrEnd = 0;

		int currentChar=0;

		char[] charArray = str.toCharArray();
		int showStringLength = str.length();
		int totalStringWidth = font.charsWidth(charArray,0,showStringLength);

		boolean endOfStr = false;
		boolean widthOfWord = false;
		boolean drawTextExecuted = false;

		lastStringLeft = false;

		while (totalLengthDrawn < totalStringWidth)
		{
			if (curY < height)
			{
				stringLeft = false;
				endOfStr = false;
				widthOfWord = false;
				countCharWidth = 0;
				curLineWidth = width;

				// The width is checked before a character is added, so a row can pass curLineWidth
				// by one character: at 230 of 234 pixels an 8-pixel character is still taken.
				while (countCharWidth < curLineWidth && currentChar < showStringLength)
				{
					if (charArray[currentChar] == ' ')
					{
						// measure up to the next space to see whether the word still fits on this line
						int widthSpaces = countCharWidth;
						// Sums widths from the space through the next word, stopping before the
						// following space, at the string's end, or once the row width is passed.
						for (int currentSpaceChar = currentChar; widthSpaces <= curLineWidth; currentSpaceChar++)
						{
							if (currentSpaceChar >= showStringLength - 1)
							{
								endOfStr = true;
								break;
							}
							widthSpaces += font.charWidth(charArray[currentSpaceChar]);
							if (charArray[currentSpaceChar + 1] == ' ')
							{
								break;
							}
						}
						// On a row still empty the word is not moved on, or a word wider than a
						// row would never be drawn.
						if (widthSpaces > curLineWidth && countCharWidth > 0)
						{
							widthOfWord = true;
							break;
						}
					}
					countCharWidth += font.charWidth(charArray[currentChar]);
					substrEnd = ++currentChar;
				}
				g.setFont(font);

				g.drawString(str.substring(substrStart,substrEnd),curX,curY,Graphics.TOP | Graphics.LEFT);

				if (curY == 0)
				{
					startString = typeOfPrinted;
				}
				drawTextExecuted = true;

				lastString = typeOfPrinted;
				curY += lineHeight;
				curX = 0;
				// Once the next row would start at or below height, the element is marked as
				// overflowing and drawing ends.
				if (curY >= height)
				{
					stringLeft = true;
					if (drawTextExecuted)
					{
						lastStringLeft = true;
					}
					break;
				}
				else
				{
					stringLeft = false;
				}
				if ( currentChar >= showStringLength)
				{
					break;
				}

				substrStart = substrEnd;

				totalLengthDrawn +=  countCharWidth;
			}
			else
			{
				stringLeft = true;
				if (drawTextExecuted)
				{
					lastStringLeft = true;
				}
				break;
			}
		}
	}
}
