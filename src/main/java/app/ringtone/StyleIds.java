/*
 * Keeps eleven mutable static int identifiers; names sort with uppercase first, so the gnt_ pair
 * comes last, after a jump of 840.
 */
package app.ringtone;

public abstract class StyleIds {

    public static int CustomBottomSheetDialogTheme = 2132017442;
    public static int CustomBottomSheetStyle = 2132017443;
    public static int DialogAnimation = 2132017444;
    /**
     * MyTheme and its four underscore variants take five consecutive values, 2132017465 to
     * 2132017469.
     */
    public static int MyTheme = 2132017465;
    public static int MyTheme_AppBarOverlay = 2132017466;
    public static int MyTheme_Base = 2132017467;
    public static int MyTheme_NoActionBar = 2132017468;
    public static int MyTheme_PopupOverlay = 2132017469;
    public static int PermissionTheme = 2132017470;
    public static int gnt_native_button_style = 2132018310;
    public static int gnt_native_text_color = 2132018311;

}
