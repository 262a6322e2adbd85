/*
 * Holds named int identifiers as static, non-final fields of an abstract class, so they are read
 * by name and any code can reassign them. Names are in ASCII order, with uppercase before
 * underscore before lowercase, which puts Txt_setboth ahead of _search and action_fonts. Values
 * rise down the list, with unused numbers between some neighbours.
 */
package app.ringtone;

public abstract class ViewIds {
    /**
     * The three Txt_set entries and _search take four consecutive values, 2131361806 to
     * 2131361809.
     */
    public static int Txt_setboth = 2131361806;
    public static int Txt_sethome = 2131361807;
    public static int Txt_setlock = 2131361808;
    public static int _search = 2131361809;
    public static int action_fonts = 2131361859;
    public static int action_notification1 = 2131361866;
    public static int action_share = 2131361867;
    /**
     * The ad_ entries are close together but not all consecutive: 2131361873, 2131361874 and
     * 2131361881 sit unused between them.
     */
    public static int ad_advertiser = 2131361871;
    public static int ad_app_icon = 2131361872;
    public static int ad_body = 2131361875;
    public static int ad_call_to_action = 2131361876;
    public static int ad_headline = 2131361877;
    public static int ad_image = 2131361878;
    public static int ad_media = 2131361879;
    public static int ad_notification_view = 2131361880;
    public static int ad_price = 2131361882;
    public static int ad_stars = 2131361883;
    public static int ad_view = 2131361884;
    public static int adviewcontainer = 2131361888;
    public static int alarm = 2131361889;
    public static int animationView = 2131361897;
    public static int audio_name = 2131361903;
    /**
     * back here differs from the DrawableIds field of the same name, 2131361910 against
     * 2131230855, so the class name must be given to pick one.
     */
    public static int back = 2131361910;
    public static int background = 2131361911;
    public static int bottom_container = 2131361924;
    public static int bt_container = 2131361935;
    public static int btn_back = 2131361936;
    public static int btn_share = 2131361937;
    /**
     * btn_back, btn_share and btn_wallp are consecutive and follow bt_container because an
     * underscore sorts before n.
     */
    public static int btn_wallp = 2131361938;

    public static int card_viewquote = 2131361946;
    /**
     * checkBox sorts before checkterm because uppercase B precedes t.
     */
    public static int checkBox = 2131361956;
    public static int checkterm = 2131361959;

    public static int clLayout = 2131361962;
    public static int contact = 2131361972;
    public static int container = 2131361973;
    public static int content = 2131361974;
    public static int cvcreation = 2131361989;
    public static int detail_image = 2131362003;
    public static int fl_adplaceholder = 2131362053;
    public static int frm_lybnr = 2131362058;
    public static int frm_lyntv = 2131362059;
    public static int headline = 2131362072;
    public static int imagegallery = 2131362089;
    public static int img = 2131362090;
    public static int imgposition = 2131362091;
    /**
     * The iv entries fall into three runs by the character after iv: uppercase names from ivArrow,
     * then the iv_ names, then ivb_play and ivfonts, and all of them are consecutive from
     * 2131362100 to 2131362119.
     */
    public static int ivArrow = 2131362100;
    public static int ivColors = 2131362101;
    public static int ivFullimage = 2131362102;
    public static int ivNext = 2131362103;
    public static int ivPrevious = 2131362104;
    public static int ivSetdp = 2131362105;
    public static int ivShare = 2131362106;
    public static int ivShareimg = 2131362107;
    public static int ivSmallImage = 2131362108;
    public static int ivSquareVert = 2131362109;
    /**
     * ivZoomIn and ivZoomout differ in letter case, and ivShare (2131362106) and iv_share
     * (2131362116) are separate fields.
     */
    public static int ivZoomIn = 2131362110;
    public static int ivZoomout = 2131362111;
    public static int iv_copy = 2131362112;
    public static int iv_permission = 2131362113;
    public static int iv_playring = 2131362114;
    public static int iv_setring = 2131362115;
    public static int iv_share = 2131362116;
    public static int iv_shiva = 2131362117;
    public static int ivb_play = 2131362118;
    public static int ivfonts = 2131362119;
    public static int layout1 = 2131362124;
    public static int linearad = 2131362137;
    public static int listview_background_shape = 2131362140;
    /**
     * The ll entries keep the same order (uppercase names, then ll_, then lowercase) and run
     * consecutively from llFullimage to llwallpapers, 2131362141 to 2131362158.
     */
    public static int llFullimage = 2131362141;
    public static int llMore = 2131362142;
    public static int llNextN = 2131362143;
    public static int llPrevN = 2131362144;
    public static int llPrivacy = 2131362145;
    public static int llRate = 2131362146;
    public static int llRatiolayout = 2131362147;
    public static int llSettings = 2131362148;
    public static int llShare = 2131362149;
    public static int llText = 2131362150;
    public static int ll_bottom = 2131362151;
    public static int ll_middle = 2131362152;
    public static int ll_title = 2131362153;
    public static int ll_top = 2131362154;
    public static int llringtones = 2131362155;
    public static int llsharebtn = 2131362156;
    public static int llshayri = 2131362157;
    public static int llwallpapers = 2131362158;
    public static int logo = 2131362159;
    public static int logo_img = 2131362160;
    public static int main_content = 2131362163;
    public static int main_frame = 2131362164;
    public static int makeQuote = 2131362167;
    /**
     * menu_item_card_view jumps 30 past makeQuote, and my_template lies a further 96 beyond it.
     */
    public static int menu_item_card_view = 2131362197;
    public static int my_template = 2131362293;
    public static int my_templateadx = 2131362294;
    /**
     * nativeAdxlayout precedes native_ad_media_container because uppercase A sorts before an
     * underscore.
     */
    public static int nativeAdxlayout = 2131362295;
    public static int native_ad_media_container = 2131362296;
    public static int native_ad_view = 2131362297;
    public static int one_letter = 2131362322;
    public static int openPlayer = 2131362323;
    public static int recycler_view = 2131362366;
    public static int reladview = 2131362367;
    public static int ringtone = 2131362377;
    /**
     * rlCenterText and rlShare come before rl_bannerad and rl_toolbar under the same
     * uppercase-first rule.
     */
    public static int rlCenterText = 2131362378;
    public static int rlShare = 2131362379;
    public static int rl_bannerad = 2131362380;
    public static int rl_toolbar = 2131362381;
    public static int root = 2131362382;
    public static int rshare = 2131362385;
    public static int rv_rkringtones = 2131362386;
    public static int secondary = 2131362407;
    public static int seekBarAudio = 2131362409;
    public static int text_view_name = 2131362480;
    public static int third_line = 2131362487;
    public static int title = 2131362490;
    public static int title_container = 2131362492;
    public static int toolbar = 2131362495;
    /**
     * tvAllow (2131362514) and tv_allow (2131362518) are separate fields four numbers apart; the
     * tv entries run consecutively through tvspace, and txttime and txttimelapse continue the run.
     */
    public static int tvAllow = 2131362514;
    public static int tvExit = 2131362515;
    public static int tvRateit = 2131362516;
    public static int tvStoryText = 2131362517;
    public static int tv_allow = 2131362518;
    public static int tv_appterms = 2131362519;
    public static int tv_details = 2131362520;
    public static int tv_disclaimer = 2131362521;
    public static int tv_edit = 2131362522;
    public static int tv_item = 2131362523;
    public static int tv_itemno = 2131362524;
    public static int tv_notnow = 2131362525;
    public static int tv_ringtone = 2131362526;
    public static int tv_title = 2131362527;
    public static int tv_tryagain = 2131362528;
    public static int tvspace = 2131362529;
    public static int txttime = 2131362530;
    public static int txttimelapse = 2131362531;
    /**
     * wv_privacy, 2131362556, is the last and highest value, 25 past txttimelapse.
     */
    public static int wv_privacy = 2131362556;

}
