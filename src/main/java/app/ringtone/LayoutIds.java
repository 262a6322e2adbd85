/*
 * Holds 28 named int identifiers as mutable static fields of an abstract class; the names are in
 * ASCII order, and the values rise down the list, with gaps that no field uses.
 */
package app.ringtone;

public abstract class LayoutIds {

    /**
     * The five activity_ entries run without a gap, 2131558428 to 2131558432.
     */
    public static int activity_disclaimer = 2131558428;
    public static int activity_launcherpage = 2131558429;
    public static int activity_permission = 2131558430;
    public static int activity_playing_flutes = 2131558431;
    public static int activity_privacypolicy = 2131558432;
    public static int banner_ad_layout = 2131558434;
    public static int choose_contact = 2131558437;
    public static int create_quotes = 2131558438;
    public static int dialog_nointernet = 2131558455;
    public static int dialog_rateus = 2131558456;
    public static int item_contacts = 2131558463;
    public static int item_container = 2131558464;
    public static int layout_native_adx = 2131558465;
    /**
     * The value jumps by 67 from layout_native_adx, and then the three native_ entries are
     * consecutive.
     */
    public static int native_ad_layout = 2131558532;
    public static int native_largelayoutonelibx = 2131558533;
    public static int native_medium_advertisex = 2131558534;
    /**
     * open_activity through row_ringtones form nine consecutive values, 2131558551 to 2131558559.
     */
    public static int open_activity = 2131558551;
    public static int raw_quotes = 2131558552;
    public static int raw_rkwallpaper = 2131558553;
    public static int raw_rkwallsdetail = 2131558554;
    public static int ringtones_list = 2131558555;
    public static int rkquote_list_viewpager = 2131558556;
    public static int rkwallpaper_detail = 2131558557;
    public static int rkwallpaper_list = 2131558558;
    public static int row_ringtones = 2131558559;
    public static int setwallpaper_dialog = 2131558563;
    public static int showingad_dialog = 2131558564;
    public static int topics_activity = 2131558566;

}
