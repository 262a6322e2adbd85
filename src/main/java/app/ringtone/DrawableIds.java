/*
 * Gathers named int identifiers as static fields of an abstract class, read by name without an
 * instance. None of them is final, so code anywhere may reassign one, and every later read sees
 * the new number. Names sort in ASCII order, which puts the underscore-led _gradient first, and
 * the values rise down the list. Gaps, such as the 80 between _gradient and actiondesign, are
 * numbers that no field here holds.
 */
package app.ringtone;

public abstract class DrawableIds {
    public static int _gradient = 2131230760;
    public static int actiondesign = 2131230840;
    public static int alpha_linearback = 2131230844;
    public static int alpha_linearbottom = 2131230845;
    public static int alpha_linearleftright = 2131230846;
    public static int alpha_linearred = 2131230847;
    public static int as_alarm = 2131230848;
    public static int as_contact = 2131230849;
    public static int as_notify = 2131230850;
    public static int as_ringtone = 2131230851;
    public static int audiopremission = 2131230852;
    /**
     * back here is 2131230855, while the ViewIds field with the same name holds a different
     * number, 2131361910, so the class qualifier matters.
     */
    public static int back = 2131230855;
    public static int back_gradient = 2131230856;
    /**
     * backarrow follows back_gradient because an underscore sorts before a letter.
     */
    public static int backarrow = 2131230857;
    public static int background_dialog = 2131230858;
    public static int baseline_color_lens_24 = 2131230859;
    public static int baseline_double_arrow_24 = 2131230860;
    public static int baseline_image_24 = 2131230861;
    public static int bg_bottom = 2131230862;
    public static int bg_rectangle_white = 2131230863;
    /**
     * The six button_circle_ entries are consecutive, 2131230872 to 2131230877, and come after
     * eight unused numbers past bg_rectangle_white.
     */
    public static int button_circle_blue = 2131230872;
    public static int button_circle_green = 2131230873;
    public static int button_circle_normal = 2131230874;
    public static int button_circle_orage = 2131230875;
    public static int button_circle_red = 2131230876;
    public static int button_circle_share = 2131230877;
    public static int custom_btnbordr = 2131230897;
    public static int dialog_top_bg = 2131230903;
    public static int flute = 2131230904;
    public static int gnt_install_button_bg_trigger = 2131230909;
    /**
     * grad_btn1 to grad_btn4 are consecutive, so grad_btn1 plus n minus 1 gives grad_btn n for n
     * from 1 to 4; the letter-suffixed grad_btn entries follow because digits sort first.
     */
    public static int grad_btn1 = 2131230915;
    public static int grad_btn2 = 2131230916;
    public static int grad_btn3 = 2131230917;
    public static int grad_btn4 = 2131230918;
    public static int grad_btncenter = 2131230919;
    public static int grad_btnstart = 2131230920;
    public static int grad_btntop = 2131230921;
    public static int gradient_quote = 2131230922;
    public static int ic_access_alarm_black_24dp = 2131230923;
    public static int ic_acoount = 2131230924;
    public static int ic_alarmrings = 2131230925;
    public static int ic_arrow_back = 2131230926;
    /**
     * ic_arrow_forward skips one number after ic_arrow_back, going from 2131230926 to 2131230928.
     */
    public static int ic_arrow_forward = 2131230928;
    public static int ic_baseline_format_quote_24 = 2131230931;
    public static int ic_circle = 2131230939;
    public static int ic_contact = 2131230942;
    public static int ic_email = 2131230945;
    public static int ic_font_new = 2131230946;
    public static int ic_images = 2131230979;
    public static int ic_learnflute = 2131230981;
    /**
     * The value leaps by 145 from ic_learnflute to ic_navigate_next.
     */
    public static int ic_navigate_next = 2131231126;
    public static int ic_notificationring = 2131231127;
    public static int ic_notifications_black_24dp = 2131231128;
    public static int ic_perm_contact = 2131231129;
    public static int ic_profile = 2131231130;
    public static int ic_profiledp = 2131231131;
    public static int ic_rate = 2131231132;
    public static int ic_ringtone = 2131231133;
    public static int ic_ringtone_item = 2131231134;
    public static int ic_ringtone_press = 2131231135;
    public static int ic_screen_share = 2131231136;
    /**
     * ic_setrings sorts before ic_settings because r precedes t in the letter after ic_set.
     */
    public static int ic_setrings = 2131231138;
    public static int ic_settings = 2131231139;
    public static int ic_share = 2131231140;
    public static int ic_share_black_24dp = 2131231141;
    public static int ic_share_m = 2131231142;
    public static int ic_share_w = 2131231143;
    public static int ic_skip_next = 2131231144;
    public static int ic_skip_previous = 2131231145;
    public static int ic_spause = 2131231146;
    public static int ic_splay = 2131231147;
    public static int ic_splay_press = 2131231148;
    public static int ic_texts = 2131231149;
    public static int ic_tv_copy = 2131231150;
    public static int ic_wallpaper = 2131231160;
    public static int ic_zoom_in = 2131231161;
    public static int ic_zoom_out = 2131231162;
    public static int ivprivacy = 2131231164;
    public static int ivrate = 2131231165;
    public static int ivshare = 2131231166;
    public static int launcherback = 2131231167;
    public static int moreapp = 2131231189;
    public static int no_internet = 2131231258;
    /**
     * From play_gradient to t_wallpapers the values are consecutive, 2131231274 to 2131231325,
     * covering 52 entries in name order.
     */
    public static int play_gradient = 2131231274;
    public static int play_selector = 2131231275;
    public static int progress = 2131231276;
    public static int rectanglebtn = 2131231277;
    public static int ringtone_selector = 2131231278;
    public static int rkdopen = 2131231279;
    /**
     * rks1 to rks5 are consecutive, and their suffixes are single digits, so rks1 plus n minus 1
     * gives rks n.
     */
    public static int rks1 = 2131231280;
    public static int rks2 = 2131231281;
    public static int rks3 = 2131231282;
    public static int rks4 = 2131231283;
    public static int rks5 = 2131231284;
    /**
     * The 25 rkwalls entries fill 2131231285 to 2131231309 in string order, not numeric order:
     * rkwalls10 follows rkwalls1, and rkwalls2 sits at 2131231296, eleven above rkwalls1, so
     * adding the suffix to rkwalls1 does not give the value.
     */
    public static int rkwalls1 = 2131231285;
    public static int rkwalls10 = 2131231286;
    public static int rkwalls11 = 2131231287;
    public static int rkwalls12 = 2131231288;
    public static int rkwalls13 = 2131231289;
    public static int rkwalls14 = 2131231290;
    public static int rkwalls15 = 2131231291;
    public static int rkwalls16 = 2131231292;
    public static int rkwalls17 = 2131231293;
    public static int rkwalls18 = 2131231294;
    public static int rkwalls19 = 2131231295;
    public static int rkwalls2 = 2131231296;
    public static int rkwalls20 = 2131231297;
    public static int rkwalls21 = 2131231298;
    public static int rkwalls22 = 2131231299;
    public static int rkwalls23 = 2131231300;
    public static int rkwalls24 = 2131231301;
    public static int rkwalls25 = 2131231302;
    /**
     * rkwalls3 is 2131231303, directly after rkwalls25, and rkwalls9 ends the run at 2131231309.
     */
    public static int rkwalls3 = 2131231303;
    public static int rkwalls4 = 2131231304;
    public static int rkwalls5 = 2131231305;
    public static int rkwalls6 = 2131231306;
    public static int rkwalls7 = 2131231307;
    public static int rkwalls8 = 2131231308;
    public static int rkwalls9 = 2131231309;
    public static int round_music_note_24 = 2131231310;
    public static int round_music_note_select_24 = 2131231311;
    public static int round_pause_24 = 2131231312;
    public static int round_play_arrow_24 = 2131231313;
    public static int round_play_arrow_select_24 = 2131231314;
    public static int round_seek = 2131231315;
    public static int round_text_format_24 = 2131231316;
    /**
     * s_profilepic and s_wallpaper precede searchit because an underscore sorts before e.
     */
    public static int s_profilepic = 2131231317;
    public static int s_wallpaper = 2131231318;
    public static int searchit = 2131231319;
    public static int seek_back = 2131231320;
    public static int seek_style = 2131231321;
    public static int seek_thumb = 2131231322;
    public static int t_quotes = 2131231323;
    public static int t_ringtones = 2131231324;
    public static int t_wallpapers = 2131231325;
    /**
     * tv_round follows t_wallpapers after three unused numbers, 2131231326 to 2131231328.
     */
    public static int tv_round = 2131231329;
    public static int tv_round_border = 2131231330;
    public static int wallpaper_back = 2131231331;

    /**
     * white_gradient, 2131231332, is the highest value here and follows wallpaper_back by one.
     */
    public static int white_gradient = 2131231332;

}
