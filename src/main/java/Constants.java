/**
 * Holds colour values as 0xRRGGBB ints for the background, the text and a selected item.
 */
class Constants {

    public static final int BACKGROUNDCOLOR = 0xFFFFFF;
    public static final int TEXTCOLOR = 0x0000FF;
    public static final int SELECTEDTEXTCOLOR =0x0000FF;
    public static final int SELECTEDBACKGROUNDCOLOR =0xF9B000;
}
