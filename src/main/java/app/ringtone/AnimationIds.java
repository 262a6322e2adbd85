package app.ringtone;

/**
 * Fields are static but not final, so any code may reassign them, and readers see the current
 * value.
 */
public abstract class AnimationIds {

    public static int bottom_down = 2130771980;
    public static int bottom_up = 2130771981;
    public static int clock = 2130771994;
    public static int cycle = 2130771995;
    public static int dialog_enter = 2130772000;
    public static int dialog_exit = 2130772001;
    public static int left_in = 2130772003;
    /**
     * Each _back entry directly follows its pair: 2130772008 and 2130772009.
     */
    public static int logo_animation = 2130772008;
    public static int logo_animation_back = 2130772009;
    public static int modal_in = 2130772018;
    public static int modal_out = 2130772019;
    public static int pro_animation = 2130772023;
    public static int pro_animation_back = 2130772024;
    public static int right_out = 2130772025;
    public static int slide_down = 2130772026;
    public static int slide_up = 2130772027;
    public static int zoom_repeat = 2130772028;

}
