/*
 * Each text edit empties the stored DicLoad vector and the choice list, then, if the text holds an
 * ASCII letter, passes its lower-case form to dictMenuItem.loadDict; otherwise it shows an alert.
 * addDicLoad appends to the vector and the list together, so a list index also indexes the vector.
 * OK takes the selected entry, records it as the current word, and has meaningForm reload it for
 * the output language derived from selectedIndex; the meaning strings are copied into a new
 * TextCanvas that becomes current. Back goes to dictMenuItem, and the canvas's Back, also handled
 * here, returns to this form.
 */
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.TextField;

/**
 * Search screen. Each edit of the text field clears the result list and asks dictMenuItem to reload
 * matches. OK shows the selected entry's meaning on a TextCanvas.
 */
public class SearchForm extends Form implements ItemStateListener,CommandListener{
	/**
	 * Input is limited to 40 characters of any kind, with no label.
	 */
	private TextField txtfld = new TextField(null, null, 40, TextField.ANY );
	ChoiceGroup chgp = new ChoiceGroup("", ChoiceGroup.EXCLUSIVE);	
	private DictMenuItem dictMenuItem = null;
	TextCanvas textCanvas;
	/**
	 * Holds the DicLoad entries in the same order as the labels in chgp; addDicLoad fills both and
	 * itemStateChanged empties both, which keeps their indexes matched.
	 */
	private Vector vector = new Vector(); 
	MeaningForm meaningForm;
	int selectedIndex;
	Command meaning, Hindi, synonym, back, meaningBack;
	Display display;
	private byte outputLang=0;
	Alert alert;
	byte g=1;
	int count;
	DicLoad   currentSearchWord=null;
	
	public SearchForm(DictMenuItem dictMenuItem, String title,int selectedIndex,Display disp){
		super(title);
		Image search = null;
		try{
			 search = Image.createImage("/search.png");
        }catch(IOException ex){
            ex.printStackTrace();
        }
		append(search);
		System.out.println("Search Form class Loaded");
		this.dictMenuItem = dictMenuItem;
		this.selectedIndex = selectedIndex;
                System.out.println("SELECTED INDEX___OF LANG__"+ selectedIndex);
		this.display = disp;

        append(txtfld);
	    append(chgp);								 
      
		// The language index is narrowed to a byte and later passed to meaningForm.reLoad.
		outputLang=(byte)selectedIndex;
		
		// One MeaningForm serves every lookup; showMeaning empties its meaningVector after each
		// copy.
		meaningForm = new MeaningForm(this, "WordMeaning",disp);
		alert = new Alert("Information", "", null, AlertType.INFO);
        meaning = new Command("OK", Command.OK,1);
        back = new Command("Back", Command.BACK,0);
        // A separate Back command goes on each TextCanvas, so commandAction can tell leaving a
        // meaning view from leaving this form.
        meaningBack = new Command("Back", Command.BACK,1);
        synonym = new Command("Synonym", Command.OK, 0);
         
		
		addCommand(meaning);
		addCommand(back);
		setCommandListener(this);
		
		this.selectedIndex = selectedIndex;
		setItemStateListener(this);
	}
	
	public String getSearchText(){
		return txtfld.getString();
	}
	
	public void setSearchText(String searchText){
		txtfld.setString(searchText);
	}

	/**
	 * Appends to the vector and the list at the same index, using the entry's toString as the list
	 * label.
	 */
	public void addDicLoad(DicLoad dicLoad){
		count++;
		vector.addElement(dicLoad);
		System.out.println("Vector total size inside search form"+vector.size());
		System.out.println(dicLoad.toString());
		
		chgp.append(dicLoad.toString(),null);
		System.out.println("count value" + count);
	}
	
	public DicLoad getSelectedDicLoad(){
		System.out.println(  "chgp.getSelectedIndex()"+ chgp.getSelectedIndex());
		
		int i=chgp.getSelectedIndex();
		System.out.println("byte value of index is"+i);
		
		
		System.out.println("vector size is"+this.vector.size());
				
		// Returns null when nothing is selected (index -1) or when the index is beyond the stored
		// entries. showMeaning then shows "Word not found".
		if(i>-1&&this.vector.size()>i)
		{
		
		
		System.out.println("Selected index is--888888888888888888"+ i );
		
		System.out.println("value at Selected index is--888888888888888888"+ this.vector.elementAt(i).toString() );
		
		return (DicLoad)this.vector.elementAt(i);
		}
		else
		{
			return null;
		}
	}
	
	public void commandAction(Command c, Displayable d) {

    	// With an empty list the selection is null; it is still stored as the current word, and
    	// showMeaning then alerts.
    	if (c == meaning) { 
    			DicLoad dicLoad=getSelectedDicLoad();
    			setCurrentWord(dicLoad);
				System.out.println("DicLoad is--------"+dicLoad);
				
    			showMeaning(dicLoad);	
    	}
    	else if (c == back) {
            display.setCurrent(dictMenuItem);
        }
    	else if(c== meaningBack){
    		display.setCurrent(this);
    	}
    	
    }
	
	public void showAlert(String info)
	{
		System.out.println("inside alert");
		alert.setString(info);
		// With the one-argument setCurrent, the screen that was current comes back once the alert
		// is dismissed or times out.
		display.setCurrent(alert);
	}
	
	public void itemStateChanged(Item itm){
		System.out.println("entered in item stste Listener");
			if (itm == txtfld) {
			// Cleared before any check, so an empty or letterless text leaves the list empty.
			vector.removeAllElements();
			chgp.deleteAll();
			String str = this.getSearchText();
                        System.out.println("Search Text()---" + str);
                        if(str==null || str.equals(""))
                        {
                            
                        }
			else
                        {
                            System.out.println(this.getSearchText());
                            int n = str.length();
                            char ch;
                            boolean b=false;
                            // search only when the text contains at least one ASCII letter
                            for(int i=0; i<n;i++){
                                ch=str.charAt(i);
                                // Accepts 'a' to 'z' (97 to 122) and 'A' to 'Z' (65 to 90); for
                                // example "12" raises the alert while "a1" is searched.
                                if((ch > 96 && ch<123) || (ch > 64 && ch < 91)){
                                    b= true;
                                }
                            }
                            
                            if(!b){
                                showAlert("Please enter valid character");
                            }
                            else{
				System.out.println("this.getSearchText().toLowerCase()" + this.getSearchText().toLowerCase());
				// Lower-casing makes "Apple" and "apple" load the same matches.
				dictMenuItem.loadDict(this.getSearchText().toLowerCase());
                            }
                        }
		}
	}
	
	public int getSelectedLangIndex(){
		return selectedIndex;
	}
	
	private void showMeaning(DicLoad dicLoad){
		if(dicLoad !=null){
			System.out.println(dicLoad);
				// When reLoad returns false nothing is shown and this form stays current.
				if(meaningForm.reLoad(dicLoad, outputLang)){					
					String[] printable = new String[meaningForm.meaningVector.size()];
					for (int loop = 0; loop < meaningForm.meaningVector.size();loop++) {
						printable[loop] = meaningForm.meaningVector.elementAt(loop).toString();
						System.out.print("------------------------------------");
						System.out.print(printable[loop]);
						System.out.print("------------------------------------");
					}
						// A new canvas is built for each lookup and takes this form as its command
						// listener, so its Back reaches commandAction.
						textCanvas = new TextCanvas(dictMenuItem, printable);
						// Emptied once copied; the canvas keeps only the printable array.
						meaningForm.meaningVector.removeAllElements();
						textCanvas.addCommand(meaningBack);
						if(selectedIndex != 1 && selectedIndex ==1){
							textCanvas.addCommand(Hindi); 
						}
						textCanvas.setCommandListener(this); 
						display.setCurrent(textCanvas);
			}
		}
		else{
				System.out.println("no ward");
				showAlert("Word not found");
		}	
	}

private void setCurrentWord(DicLoad dicLoad) {
	currentSearchWord=dicLoad;
	System.out.println("current Search Word------"+dicLoad);
}

private DicLoad getCurrentSearchWord() {
	
	return currentSearchWord;
}
	
}
