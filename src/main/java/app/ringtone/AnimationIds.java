/*
 * Collects named int identifiers as static fields of an abstract class, read without an instance;
 * none is final, so any reassignment is seen by every later reader.
 */
package app.ringtone;

public abstract class AnimationIds {

    public static int bottom_down = 2130837516;
    public static int bottom_up = 2130837517;
    public static int clock = 2130837530;
    public static int cycle = 2130837531;
    public static int dialog_enter = 2130837536;
    public static int dialog_exit = 2130837537;
    public static int left_in = 2130837539;
    /**
     * Each _back entry directly follows its pair: 2130837544 and 2130837545.
     */
    public static int logo_animation = 2130837544;
    public static int logo_animation_back = 2130837545;
    /**
     * modal_in and modal_out are adjacent, as are the slide and bottom pairs, but left_in and
     * right_out are far apart.
     */
    public static int modal_in = 2130837554;
    public static int modal_out = 2130837555;
    public static int pro_animation = 2130837559;
    public static int pro_animation_back = 2130837560;
    public static int right_out = 2130837561;
    public static int slide_down = 2130837562;
    public static int slide_up = 2130837563;
    public static int zoom_repeat = 2130837564;

}
