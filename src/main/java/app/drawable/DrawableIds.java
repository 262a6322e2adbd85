/*
 * Holds named int identifiers, one public static field per drawable name, which other code reads
 * by field name through the class. The class has no methods and no instance state. Its only shared
 * state is these fields, each set by its initializer when the class is first initialized. Names
 * run in alphabetical order and the values rise strictly with them, so every value is distinct.
 * The values skip ranges, though, so each identifier must be read from its own field and never
 * worked out from another one.
 */
package app.drawable;

/**
 * The class is abstract and declares no constructor and no instance members, so it is used only
 * through its static fields. The fields are not final, so they are not compile-time constants. As
 * a result javac does not inline them into callers, they cannot be used as case labels in a
 * switch, and any code in the program may reassign them, after which every reader sees the new
 * value.
 */
public  abstract class DrawableIds {
    /**
     * The fields from here through abc_vector_test run without gaps, from 2131230761 to
     * 2131230839: 79 consecutive values for 79 fields. Only within this block is each value
     * exactly one more than the field above it.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230761;
    public static int abc_action_bar_item_background_material = 2131230762;
    public static int abc_btn_borderless_material = 2131230763;
    public static int abc_btn_check_material = 2131230764;
    public static int abc_btn_check_material_anim = 2131230765;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230766;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230767;
    public static int abc_btn_colored_material = 2131230768;
    public static int abc_btn_default_mtrl_shape = 2131230769;
    public static int abc_btn_radio_material = 2131230770;
    public static int abc_btn_radio_material_anim = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230772;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230774;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230775;
    public static int abc_cab_background_internal_bg = 2131230776;
    public static int abc_cab_background_top_material = 2131230777;
    public static int abc_cab_background_top_mtrl_alpha = 2131230778;
    public static int abc_control_background_material = 2131230779;
    public static int abc_dialog_material_background = 2131230780;
    public static int abc_edit_text_material = 2131230781;
    public static int abc_ic_ab_back_material = 2131230782;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230783;
    public static int abc_ic_clear_material = 2131230784;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230785;
    public static int abc_ic_go_search_api_material = 2131230786;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230788;
    public static int abc_ic_menu_overflow_material = 2131230789;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230791;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230792;
    public static int abc_ic_search_api_material = 2131230793;
    public static int abc_ic_voice_search_api_material = 2131230794;
    public static int abc_item_background_holo_dark = 2131230795;
    public static int abc_item_background_holo_light = 2131230796;
    public static int abc_list_divider_material = 2131230797;
    public static int abc_list_divider_mtrl_alpha = 2131230798;
    public static int abc_list_focused_holo = 2131230799;
    public static int abc_list_longpressed_holo = 2131230800;
    public static int abc_list_pressed_holo_dark = 2131230801;
    public static int abc_list_pressed_holo_light = 2131230802;
    public static int abc_list_selector_background_transition_holo_dark = 2131230803;
    public static int abc_list_selector_background_transition_holo_light = 2131230804;
    public static int abc_list_selector_disabled_holo_dark = 2131230805;
    public static int abc_list_selector_disabled_holo_light = 2131230806;
    public static int abc_list_selector_holo_dark = 2131230807;
    public static int abc_list_selector_holo_light = 2131230808;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230809;
    public static int abc_popup_background_mtrl_mult = 2131230810;
    public static int abc_ratingbar_indicator_material = 2131230811;
    public static int abc_ratingbar_material = 2131230812;
    public static int abc_ratingbar_small_material = 2131230813;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230817;
    public static int abc_scrubber_track_mtrl_alpha = 2131230818;
    public static int abc_seekbar_thumb_material = 2131230819;
    public static int abc_seekbar_tick_mark_material = 2131230820;
    public static int abc_seekbar_track_material = 2131230821;
    public static int abc_spinner_mtrl_am_alpha = 2131230822;
    public static int abc_spinner_textfield_background_material = 2131230823;
    public static int abc_star_black_48dp = 2131230824;
    public static int abc_star_half_black_48dp = 2131230825;
    public static int abc_switch_thumb_material = 2131230826;
    public static int abc_switch_track_mtrl_alpha = 2131230827;
    public static int abc_tab_indicator_material = 2131230828;
    public static int abc_tab_indicator_mtrl_alpha = 2131230829;
    public static int abc_text_cursor_material = 2131230830;
    public static int abc_text_select_handle_left_mtrl = 2131230831;
    public static int abc_text_select_handle_middle_mtrl = 2131230832;
    public static int abc_text_select_handle_right_mtrl = 2131230833;
    public static int abc_textfield_activated_mtrl_alpha = 2131230834;
    public static int abc_textfield_default_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230837;
    public static int abc_textfield_search_material = 2131230838;
    public static int abc_vector_test = 2131230839;
    /**
     * This is the first break in the sequence. abc_vector_test is 2131230839 and this field is
     * 2131230853, a step of 14, so adding 1 to the previous identifier gives a value that no field
     * here holds.
     */
    public static int avd_hide_password = 2131230853;
    public static int avd_show_password = 2131230854;
    /**
     * The eight btn_ fields take 2131230864 through 2131230871 in order, another run of
     * consecutive values that starts 10 after avd_show_password.
     */
    public static int btn_checkbox_checked_mtrl = 2131230864;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230865;
    public static int btn_checkbox_unchecked_mtrl = 2131230866;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230867;
    public static int btn_radio_off_mtrl = 2131230868;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230869;
    public static int btn_radio_on_mtrl = 2131230870;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230871;
    /**
     * The design_ fields start 27 above 2131230871, and their five values run from 2131230898 to
     * 2131230902.
     */
    public static int design_fab_background = 2131230898;
    public static int design_ic_visibility = 2131230899;
    public static int design_ic_visibility_off = 2131230900;
    public static int design_password_eye = 2131230901;
    public static int design_snackbar_background = 2131230902;
    /**
     * The ic_ fields are the most scattered, with small steps between values such as 2131230927,
     * 2131230932 and 2131230940, so fields that sit next to each other here do not hold
     * neighbouring numbers.
     */
    public static int ic_arrow_back_black_24 = 2131230927;
    public static int ic_call_answer = 2131230932;
    public static int ic_call_answer_low = 2131230933;
    public static int ic_call_answer_video = 2131230934;
    public static int ic_call_answer_video_low = 2131230935;
    public static int ic_call_decline = 2131230936;
    public static int ic_call_decline_low = 2131230937;
    public static int ic_clear_black_24 = 2131230940;
    public static int ic_clock_black_24dp = 2131230941;
    public static int ic_keyboard_black_24dp = 2131230980;
    public static int ic_m3_chip_check = 2131230982;
    public static int ic_m3_chip_checked_circle = 2131230983;
    public static int ic_m3_chip_close = 2131230984;
    /**
     * The step from ic_m3_chip_close (2131230984) to this field (2131231122) is 138, the largest
     * between any two adjacent fields in the class.
     */
    public static int ic_mtrl_checked_circle = 2131231122;
    public static int ic_mtrl_chip_checked_black = 2131231123;
    public static int ic_mtrl_chip_checked_circle = 2131231124;
    public static int ic_mtrl_chip_close_circle = 2131231125;
    public static int ic_search_black_24 = 2131231137;
    /**
     * This field stands alone between 2131231137 above and 2131231168 below, with steps of 26 and
     * 5.
     */
    public static int indeterminate_static = 2131231163;
    /**
     * From here through material_ic_menu_arrow_up_black_24dp, the 21 values run without gaps from
     * 2131231168 to 2131231188.
     */
    public static int m3_avd_hide_password = 2131231168;
    public static int m3_avd_show_password = 2131231169;
    public static int m3_bottom_sheet_drag_handle = 2131231170;
    public static int m3_password_eye = 2131231171;
    public static int m3_popupmenu_background_overlay = 2131231172;
    public static int m3_radiobutton_ripple = 2131231173;
    public static int m3_selection_control_ripple = 2131231174;
    public static int m3_tabs_background = 2131231175;
    public static int m3_tabs_line_indicator = 2131231176;
    public static int m3_tabs_rounded_line_indicator = 2131231177;
    public static int m3_tabs_transparent_background = 2131231178;
    public static int material_cursor_drawable = 2131231179;
    public static int material_ic_calendar_black_24dp = 2131231180;
    public static int material_ic_clear_black_24dp = 2131231181;
    public static int material_ic_edit_black_24dp = 2131231182;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231183;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231184;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231185;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231186;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231187;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231188;
    /**
     * The 38 fields from here to navigation_empty_icon run without gaps from 2131231220 to
     * 2131231257, the longest unbroken run after the opening block of 79.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231220;
    public static int mtrl_checkbox_button = 2131231221;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231222;
    public static int mtrl_checkbox_button_icon = 2131231223;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231224;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231225;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231226;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231227;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231228;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231229;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231230;
    public static int mtrl_dialog_background = 2131231231;
    public static int mtrl_dropdown_arrow = 2131231232;
    public static int mtrl_ic_arrow_drop_down = 2131231233;
    public static int mtrl_ic_arrow_drop_up = 2131231234;
    public static int mtrl_ic_cancel = 2131231235;
    public static int mtrl_ic_check_mark = 2131231236;
    public static int mtrl_ic_checkbox_checked = 2131231237;
    public static int mtrl_ic_checkbox_unchecked = 2131231238;
    public static int mtrl_ic_error = 2131231239;
    public static int mtrl_ic_indeterminate = 2131231240;
    public static int mtrl_navigation_bar_item_background = 2131231241;
    public static int mtrl_popupmenu_background = 2131231242;
    public static int mtrl_popupmenu_background_overlay = 2131231243;
    /**
     * The ten mtrl_switch_thumb fields take 2131231244 through 2131231253. Within this run, a
     * field's offset from the first one matches its position, but only because the run is
     * unbroken, not because of any rule the class enforces.
     */
    public static int mtrl_switch_thumb = 2131231244;
    public static int mtrl_switch_thumb_checked = 2131231245;
    public static int mtrl_switch_thumb_checked_pressed = 2131231246;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231247;
    public static int mtrl_switch_thumb_pressed = 2131231248;
    public static int mtrl_switch_thumb_pressed_checked = 2131231249;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231250;
    public static int mtrl_switch_thumb_unchecked = 2131231251;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231252;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231253;
    public static int mtrl_switch_track = 2131231254;
    public static int mtrl_switch_track_decoration = 2131231255;
    public static int mtrl_tabs_default_indicator = 2131231256;
    public static int navigation_empty_icon = 2131231257;
    /**
     * Value 2131231258 is skipped, so the step from navigation_empty_icon is 2. The 13 values from
     * here to notify_panel_notification_icon_bg then run without gaps to 2131231271.
     */
    public static int notification_action_background = 2131231259;
    public static int notification_bg = 2131231260;
    public static int notification_bg_low = 2131231261;
    public static int notification_bg_low_normal = 2131231262;
    public static int notification_bg_low_pressed = 2131231263;
    public static int notification_bg_normal = 2131231264;
    public static int notification_bg_normal_pressed = 2131231265;
    public static int notification_icon_background = 2131231266;
    public static int notification_oversize_large_icon_bg = 2131231267;
    public static int notification_template_icon_bg = 2131231268;
    public static int notification_template_icon_low_bg = 2131231269;
    public static int notification_tile_bg = 2131231270;
    public static int notify_panel_notification_icon_bg = 2131231271;
    /**
     * The last three fields come 55 above 2131231271. tooltip_frame_light, at 2131231328, is the
     * largest value and still well below Integer.MAX_VALUE (2147483647), so every identifier here
     * is a positive int with no sign issues when stored or compared.
     */
    public static int test_level_drawable = 2131231326;
    public static int tooltip_frame_dark = 2131231327;
    public static int tooltip_frame_light = 2131231328;
}
