/*
 * Empty titled Form holding the selectedItem value passed to its constructor.
 */
import javax.microedition.lcdui.Form;

public class ShowDic extends Form{
	int selectedItem;
	
	public ShowDic(String title,int selectedItem ){
		
		super(title);
		System.out.println("Show Dict  class Loaded");
		this.selectedItem = selectedItem;
	}
}
