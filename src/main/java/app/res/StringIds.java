/*
 * Holds a fixed table of named int constants that other code reads by field name, with no
 * behaviour beyond supplying those values. Names run in ASCII order, with uppercase names first,
 * and the values rise strictly with them, so no two fields share a value. Most fields are
 * compile-time constants set by literals. Six are blank finals that get their values in the static
 * initializer, which runs once when the class is initialized. The private constructor leaves the
 * static fields as the only way to use the class.
 */
package app.res;

/**
 * String IDs
 */
public final class StringIds {
    /**
     * The three uppercase names come first because uppercase letters sort before lowercase in
     * ASCII. Their values run 2131820544, 2131820545 and 2131820546 with no gap, and 2131820544 is
     * the smallest value in the class. Because these are literal-initialized static finals, the
     * compiler copies the number into every class that uses them, so changing a value here takes
     * effect only after those callers are recompiled too.
     */
    public static final int AD_ID = 2131820544;
    public static final int APP_ID = 2131820545;
    public static final int TEST_DEVICE = 2131820546;
    /**
     * The fields from here to abc_toolbar_collapse_description take consecutive values, 2131820547
     * through 2131820586. Anyone reading the list can check that the order is intact by seeing
     * each value exceed the one above it by one inside such a run.
     */
    public static final int abc_action_bar_home_description = 2131820547;
    public static final int abc_action_bar_up_description = 2131820548;
    public static final int abc_action_menu_overflow_description = 2131820549;
    public static final int abc_action_mode_done = 2131820550;
    public static final int abc_activity_chooser_view_see_all = 2131820551;
    public static final int abc_activitychooserview_choose_application = 2131820552;
    public static final int abc_capital_off = 2131820553;
    public static final int abc_capital_on = 2131820554;
    public static final int abc_email_com = 2131820555;
    public static final int abc_font_family_body_1_material = 2131820556;
    public static final int abc_font_family_body_2_material = 2131820557;
    public static final int abc_font_family_button_material = 2131820558;
    public static final int abc_font_family_caption_material = 2131820559;
    public static final int abc_font_family_display_1_material = 2131820560;
    public static final int abc_font_family_display_2_material = 2131820561;
    public static final int abc_font_family_display_3_material = 2131820562;
    public static final int abc_font_family_display_4_material = 2131820563;
    public static final int abc_font_family_headline_material = 2131820564;
    public static final int abc_font_family_menu_material = 2131820565;
    public static final int abc_font_family_subhead_material = 2131820566;
    public static final int abc_font_family_title_material = 2131820567;
    public static final int abc_menu_alt_shortcut_label = 2131820568;
    public static final int abc_menu_ctrl_shortcut_label = 2131820569;
    public static final int abc_menu_delete_shortcut_label = 2131820570;
    public static final int abc_menu_enter_shortcut_label = 2131820571;
    public static final int abc_menu_function_shortcut_label = 2131820572;
    public static final int abc_menu_meta_shortcut_label = 2131820573;
    public static final int abc_menu_shift_shortcut_label = 2131820574;
    public static final int abc_menu_space_shortcut_label = 2131820575;
    public static final int abc_menu_sym_shortcut_label = 2131820576;
    public static final int abc_prepend_shortcut_label = 2131820577;
    public static final int abc_search_hint = 2131820578;
    public static final int abc_searchview_description_clear = 2131820579;
    public static final int abc_searchview_description_query = 2131820580;
    public static final int abc_searchview_description_search = 2131820581;
    public static final int abc_searchview_description_submit = 2131820582;
    public static final int abc_searchview_description_voice = 2131820583;
    public static final int abc_shareactionprovider_share_with = 2131820584;
    public static final int abc_shareactionprovider_share_with_application = 2131820585;
    public static final int abc_toolbar_collapse_description = 2131820586;
    /**
     * Values rise with every line, but not always by one. Numbers skipped here simply have no
     * field in this class, so a value must never be worked out from a field's position or from its
     * neighbours.
     */
    public static final int about_you = 2131820587;
    public static final int accept = 2131820588;
    /**
     * An example of a skip: accept is 2131820588 and action_settings is 2131820592, so 2131820589,
     * 2131820590 and 2131820591 belong to no field in this class. Any new field must keep both the
     * name order and the rising values, and must not reuse a value already listed.
     */
    public static final int action_settings = 2131820592;
    public static final int activity_edit_profile_about_tag = 2131820593;
    public static final int activity_edit_profile_cancel_changes = 2131820594;
    public static final int activity_edit_profile_change_image = 2131820595;
    public static final int activity_edit_profile_email_tag = 2131820596;
    public static final int activity_edit_profile_name_tag = 2131820597;
    public static final int activity_edit_profile_phone_tag = 2131820598;
    public static final int activity_edit_profile_save_changes = 2131820599;
    public static final int activity_edit_profile_toolbar_text = 2131820600;
    public static final int activity_edit_profile_username_tag = 2131820601;
    public static final int activity_settings_community_header = 2131820602;
    public static final int activity_settings_follow_fb_tv = 2131820603;
    public static final int activity_settings_follow_insta_tv = 2131820604;
    public static final int activity_settings_logout_btn = 2131820605;
    public static final int activity_settings_notification_head = 2131820606;
    public static final int activity_settings_policy_head = 2131820607;
    public static final int activity_settings_privacy_tv = 2131820608;
    public static final int activity_settings_push_notify_tv = 2131820609;
    public static final int activity_settings_reward_system_tv = 2131820610;
    public static final int activity_settings_share_profile = 2131820611;
    public static final int activity_settings_terms_tv = 2131820612;
    public static final int activity_settings_toolbar_text = 2131820613;
    public static final int activity_web_toolbar_text = 2131820614;
    public static final int add_as_a_friend = 2131820615;
    public static final int add_friend = 2131820616;
    public static final int add_friend_to_chat_anytime = 2131820617;
    public static final int ago = 2131820619;
    public static final int alert = 2131820620;
    public static final int allow = 2131820621;
    public static final int analysis = 2131820622;
    public static final int analytics_tab = 2131820623;
    public static final int any_new_message_will_appear_here = 2131820625;
    /**
     * Like its neighbours, this is only an int identifier; the field holds no text itself, just
     * the number 2131820626.
     */
    public static final int api_url = 2131820626;
    public static final int app = 2131820627;
    public static final int app_days = 2131820628;
    public static final int app_desc = 2131820629;
    public static final int app_exit_msg = 2131820630;
    public static final int app_header_sub_title = 2131820631;
    public static final int app_image = 2131820632;
    public static final int app_launch_times = 2131820633;
    public static final int app_name = 2131820634;
    public static final int app_version = 2131820635;
    public static final int appbar_scrolling_view_behavior = 2131820636;
    public static final int audio = 2131820638;
    public static final int auto_start = 2131820639;
    public static final int auto_start_description = 2131820640;
    public static final int back_interstitial_ad_id = 2131820641;
    /**
     * This is a blank final with no initializer, so it gets its value, 2131820643, in the static
     * block below. That value sits between back_interstitial_ad_id (2131820641) and
     * bottom_sheet_behavior (2131820644), which keeps the rising order. Because it is not a
     * compile-time constant, callers read it at run time instead of inlining it, and it cannot be
     * used as a switch case label or an annotation value.
     */
    public static final int banner_new;
    public static final int bottom_sheet_behavior = 2131820644;
    public static final int caller_id = 2131820645;
    public static final int cancel = 2131820646;
    public static final int character_counter_content_description = 2131820650;
    public static final int character_counter_pattern = 2131820651;
    public static final int chat_accnouncement = 2131820652;
    public static final int chat_curtain_color = 2131820653;
    public static final int chat_curtain_settings = 2131820654;
    public static final int chat_curtain_toggle = 2131820655;
    public static final int chat_with_new_friends = 2131820656;
    public static final int chats = 2131820657;
    public static final int clear = 2131820659;
    public static final int click_here = 2131820660;
    public static final int click_to_nfind_facebook_friends = 2131820661;
    public static final int color_slider = 2131820662;
    /**
     * The common_google_play_services_ names run consecutively from 2131820664 to 2131820678,
     * followed directly by common_open_on_phone and the sign-in button names.
     */
    public static final int common_google_play_services_enable_button = 2131820664;
    public static final int common_google_play_services_enable_text = 2131820665;
    public static final int common_google_play_services_enable_title = 2131820666;
    public static final int common_google_play_services_install_button = 2131820667;
    public static final int common_google_play_services_install_text = 2131820668;
    public static final int common_google_play_services_install_title = 2131820669;
    public static final int common_google_play_services_notification_channel_name = 2131820670;
    public static final int common_google_play_services_notification_ticker = 2131820671;
    public static final int common_google_play_services_unknown_issue = 2131820672;
    public static final int common_google_play_services_unsupported_text = 2131820673;
    public static final int common_google_play_services_update_button = 2131820674;
    public static final int common_google_play_services_update_text = 2131820675;
    public static final int common_google_play_services_update_title = 2131820676;
    public static final int common_google_play_services_updating_text = 2131820677;
    public static final int common_google_play_services_wear_update_text = 2131820678;
    public static final int common_open_on_phone = 2131820679;
    public static final int common_signin_button_text = 2131820680;
    public static final int common_signin_button_text_long = 2131820681;
    public static final int consent_btn_neg = 2131820682;
    public static final int consent_btn_pos = 2131820683;
    public static final int consent_details = 2131820684;
    public static final int consent_learn_how = 2131820685;
    public static final int consent_title = 2131820686;
    public static final int consent_turn_off_label = 2131820687;
    public static final int continue_privacy_policy = 2131820688;
    public static final int continue_with_facebook = 2131820690;
    public static final int conversation_will_be_lost_if_you_don_t = 2131820691;
    public static final int conversations = 2131820692;
    public static final int country = 2131820693;
    /**
     * The cpv_ fields are consecutive, 2131820694 to 2131820698. After them the values jump to
     * 2131820702 for creating_guest_access, so three numbers in between have no field here.
     */
    public static final int cpv_custom = 2131820694;
    public static final int cpv_default_title = 2131820695;
    public static final int cpv_presets = 2131820696;
    public static final int cpv_select = 2131820697;
    public static final int cpv_transparency = 2131820698;
    public static final int creating_guest_access = 2131820702;
    public static final int crop_image_activity_no_permissions = 2131820703;
    public static final int crop_image_activity_title = 2131820704;
    public static final int crop_image_menu_crop = 2131820705;
    public static final int crop_image_menu_flip = 2131820706;
    public static final int crop_image_menu_flip_horizontally = 2131820707;
    public static final int crop_image_menu_flip_vertically = 2131820708;
    public static final int crop_image_menu_rotate_left = 2131820709;
    public static final int crop_image_menu_rotate_right = 2131820710;
    public static final int dark_mode = 2131820712;
    public static final int delete = 2131820717;
    public static final int delete_conversation = 2131820718;
    public static final int desc_notification = 2131820719;
    public static final int directly_search_n_anything_on_google = 2131820720;
    public static final int done = 2131820724;
    public static final int duration_statistics = 2131820725;
    public static final int empty_view = 2131820732;
    public static final int enter_details = 2131820733;
    public static final int enter_name = 2131820734;
    public static final int enter_phone = 2131820735;
    /**
     * This is another blank final, assigned 2131820736 in the static block. Its neighbours
     * enter_phone (2131820735) and error_empty_news (2131820738) confirm its place in the order.
     * Since it is read at run time, changing that assignment alters what callers see without
     * recompiling them.
     */
    public static final int enter_username;
    public static final int error_empty_news = 2131820738;
    public static final int error_generic = 2131820739;
    public static final int exit_app_title = 2131820740;
    public static final int explore = 2131820741;
    public static final int fab_transformation_scrim_behavior = 2131820742;
    public static final int fab_transformation_sheet_behavior = 2131820743;
    public static final int facebook = 2131820744;
    public static final int facebook_app_id = 2131820745;
    public static final int fb_account_kit_client_token = 2131820747;
    public static final int fb_login_protocol_scheme = 2131820748;
    public static final int fcm_fallback_notification_channel_label = 2131820749;
    public static final int featured_add_id = 2131820750;
    public static final int female = 2131820751;
    public static final int filter_by = 2131820753;
    public static final int flying = 2131820755;
    public static final int follow_us_on_facebook = 2131820756;
    public static final int friend_request_sent_already = 2131820762;
    public static final int gdpr_test_device = 2131820765;
    public static final int get_started = 2131820770;
    public static final int get_started_with_phone = 2131820771;
    public static final int hako_banner_id = 2131820779;
    public static final int hako_interstitial_id = 2131820780;
    public static final int header_shopping = 2131820782;
    public static final int header_social_apps = 2131820783;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820784;
    public static final int home_add_id = 2131820785;
    public static final int home_tab = 2131820786;
    public static final int i_understand_and_accept_the_privacy_policy_and_end_user_license_agreement = 2131820789;
    public static final int image = 2131820790;
    public static final int inappropriate = 2131820791;
    public static final int install = 2131820792;
    public static final int installed_app_name = 2131820793;
    public static final int interstitial_ad_id = 2131820796;
    /**
     * This blank final is assigned 2131820797 in the static block. That fits between
     * interstitial_ad_id at 2131820796 and invite_your_friends at 2131820798, leaving no gap on
     * either side.
     */
    public static final int interstitial_new;
    public static final int invite_your_friends = 2131820798;
    /**
     * This and label__profile_updated_successfully are blank finals interleaved with literal
     * constants. Together the four label__ fields run 2131820799, 2131820800, 2131820801 and
     * 2131820802, so the two kinds of field are mixed within one unbroken run of values.
     */
    public static final int label__enter_a_valid_name;
    public static final int label__failed_to_change_image = 2131820800;
    /**
     * This is assigned 2131820801 in the static block. Removing that assignment would be a compile
     * error, because Java requires every blank static final to be definitely assigned exactly once
     * during class initialization.
     */
    public static final int label__profile_updated_successfully;
    public static final int label__username_alphanumeric = 2131820802;
    public static final int label__username_range_and_rules = 2131820803;
    public static final int label_sponsered = 2131820804;
    public static final int languages = 2131820805;
    public static final int launch_times = 2131820806;
    public static final int let_it_fly = 2131820807;
    public static final int loading_text = 2131820808;
    public static final int make_new_friends = 2131820810;
    public static final int male = 2131820811;
    public static final int mask_color = 2131820812;
    public static final int message_username_already_taken = 2131820820;
    public static final int messages = 2131820821;
    public static final int messenger_has_been_with_you = 2131820822;
    public static final int month = 2131820823;
    public static final int most_used_apps = 2131820824;
    /**
     * This is the only mtrl_ entry. It is followed by a gap of two numbers: 2131820825 here, then
     * native_ad_id at 2131820828.
     */
    public static final int mtrl_chip_close_icon_content_description = 2131820825;
    public static final int native_ad_id = 2131820828;
    public static final int native_new = 2131820829;
    public static final int nav_privacy_settings = 2131820833;
    public static final int navigation_drawer_close = 2131820834;
    public static final int navigation_drawer_open = 2131820835;
    public static final int news_tab = 2131820840;
    public static final int no = 2131820841;
    public static final int no_wings_received = 2131820842;
    public static final int no_wings_received_subtext = 2131820843;
    public static final int no_wings_sent = 2131820844;
    public static final int no_wings_sent_subtext = 2131820845;
    public static final int not_now = 2131820847;
    public static final int nothing_to_show = 2131820848;
    public static final int notifications_tab = 2131820849;
    public static final int open_in_browser = 2131820854;
    public static final int opened_social_apps = 2131820855;
    public static final int opt_in_heading = 2131820856;
    public static final int opt_in_subtext = 2131820857;
    public static final int password_toggle_content_description = 2131820858;
    /**
     * The four path_password_ fields take consecutive values 2131820859 to 2131820862, between
     * password_toggle_content_description and personal.
     */
    public static final int path_password_eye = 2131820859;
    public static final int path_password_eye_mask_strike_through = 2131820860;
    public static final int path_password_eye_mask_visible = 2131820861;
    public static final int path_password_strike_through = 2131820862;
    public static final int personal = 2131820863;
    public static final int pick_image_intent_chooser_title = 2131820864;
    public static final int privacy_policy = 2131820867;
    public static final int privacy_policy_url = 2131820868;
    public static final int profile_link = 2131820870;
    public static final int profile_picture = 2131820871;
    public static final int profile_tab = 2131820872;
    public static final int publisher_id = 2131820874;
    public static final int rate_messenger_app = 2131820876;
    public static final int rate_play_store = 2131820877;
    public static final int rate_us = 2131820878;
    public static final int read_full_story = 2131820879;
    public static final int received = 2131820881;
    public static final int regions = 2131820884;
    public static final int reply_now = 2131820887;
    public static final int retry = 2131820889;
    public static final int s1 = 2131820893;
    public static final int s2 = 2131820894;
    public static final int s3 = 2131820895;
    public static final int s4 = 2131820896;
    public static final int s5 = 2131820897;
    public static final int s6 = 2131820898;
    public static final int s7 = 2131820899;
    public static final int sale_info = 2131820900;
    public static final int scan = 2131820901;
    public static final int search = 2131820903;
    public static final int search_another = 2131820904;
    public static final int search_menu_title = 2131820905;
    public static final int select_your_gender = 2131820908;
    public static final int send_hatch_time = 2131820909;
    public static final int sent_message = 2131820912;
    public static final int setting_up = 2131820915;
    public static final int seven_days = 2131820916;
    public static final int share = 2131820917;
    public static final int share_news = 2131820918;
    /**
     * This is the last blank final in the list, assigned 2131820919 in the static block. That
     * slots it between share_news (2131820918) and share_text (2131820920). As with the other
     * five, its value is not inlined into callers.
     */
    public static final int share_profile_via;
    public static final int share_text = 2131820920;
    public static final int share_text_subject = 2131820921;
    public static final int share_url = 2131820922;
    public static final int show_analysis_of = 2131820924;
    public static final int sign_in = 2131820925;
    public static final int some_error_occurred = 2131820926;
    public static final int someone_sent_friend_request = 2131820927;
    public static final int sponsored = 2131820929;
    public static final int start_anonymous_chat = 2131820930;
    public static final int status = 2131820934;
    public static final int status_bar_notification_info_overflow = 2131820935;
    public static final int sticky_notification = 2131820937;
    public static final int super_like = 2131820941;
    public static final int sure = 2131820944;
    public static final int swipe_for_more = 2131820946;
    /**
     * The tab headings skip from tab1 to tab4, but their values do not skip. tab1_subheading is
     * 2131820948 and tab4_heading is 2131820949, so numbering in a name says nothing about the
     * values.
     */
    public static final int tab1_heading = 2131820947;
    public static final int tab1_subheading = 2131820948;
    public static final int tab4_heading = 2131820949;
    public static final int tab4_subheading = 2131820950;
    public static final int tab5_heading = 2131820951;
    public static final int tab5_subheading = 2131820952;
    public static final int tab_fast_browsing = 2131820953;
    public static final int tab_featured = 2131820954;
    public static final int tab_news = 2131820955;
    public static final int the_user_will_not_see_your_username_and_profile_if_you_chat_anonymously = 2131820956;
    public static final int title_activity_splash = 2131820958;
    public static final int title_notification = 2131820959;
    public static final int title_rating = 2131820960;
    public static final int today = 2131820961;
    public static final int total_app_use_duration = 2131820962;
    public static final int total_launch_count_menu = 2131820963;
    public static final int total_launch_count_menu_desc = 2131820964;
    public static final int total_launch_count_menu_toast = 2131820965;
    public static final int try_now = 2131820967;
    public static final int update = 2131820969;
    public static final int upload = 2131820970;
    public static final int usage_permission_alert = 2131820971;
    public static final int use_duration = 2131820972;
    public static final int use_times = 2131820973;
    public static final int users = 2131820975;
    public static final int video = 2131820976;
    public static final int weekly_analysis = 2131820983;
    public static final int welcome_guest = 2131820984;
    public static final int wing_reply = 2131820991;
    public static final int wings = 2131820994;
    public static final int write_a_wing = 2131820995;
    public static final int write_your_message_here = 2131820996;
    public static final int yes = 2131820997;
    public static final int you_have_unread_messages_from_mona_alia = 2131820999;
    /**
     * This field has the largest value in the class, 2131821001. Any field whose name sorts after
     * it has to take a larger value to keep the order.
     */
    public static final int your_wing_will_be_sent_to_one_random_person = 2131821001;

    static {
        // These six assignments run once, when the class is initialized, and each is the only
        // store into its blank final. Their order here does not depend on declaration order,
        // because no field reads another. Each value fits its field's alphabetical slot in the
        // list above.
        banner_new = 2131820643;
        enter_username = 2131820736;
        interstitial_new = 2131820797;
        label__enter_a_valid_name = 2131820799;
        label__profile_updated_successfully = 2131820801;
        share_profile_via = 2131820919;
    }

    /**
     * The private constructor stops other classes from creating instances, so the class serves
     * only as a holder of static values.
     */
    private StringIds() {}
}
