/*
 * Holds int resource ids for views, one field per name, so other code can refer to a view by a
 * symbolic name instead of a raw number. Most fields are constant variables with initializers, and
 * the compiler copies those values into every class that reads them. The first twenty-four fields
 * are blank finals that the static initializer assigns, so reads of them go to this class at run
 * time and trigger its initialization. Every value shares the high half 0x7f0a and differs only in
 * the low 16 bits. Nothing here is mutable, and the class can't be instantiated or subclassed.
 */
package app.res;

/**
 * Resource ids of views.
 */
public final class ViewIds {

    /**
     * This is a blank final, so the static block must assign it exactly once or compilation fails.
     * It is not a constant expression, so it can't be used as a switch case label or an annotation
     * element value, while fields such as ImageView_image can. Its value, 0x7f0a0110, is read from
     * this class each time it is used.
     */
    public static final int image;
    /**
     * The assigned value 0x7f0a014a lies in the same numbered sequence as the constants. It falls
     * after logout_btn (0x7f0a0148) and before mask_color (0x7f0a0150), so a new id must not reuse
     * a value in that range.
     */
    public static final int main_rl;
    /**
     * Is distinct from the constant back (0x7f0a0056). back_btn is assigned 0x7f0a0057 in the
     * static block, so mixing up the two names refers to a different view.
     */
    public static final int back_btn;
    /**
     * Not the same id as ad_container (0x7f0a003e) or adView (0x7f0a0039). adContainer is assigned
     * 0x7f0a0038, so the spelling, case and underscore included, decides which view is addressed.
     */
    public static final int adContainer;
    public static final int change_image;
    public static final int save_changes;
    public static final int cancel_changes;
    /**
     * Differs from progress_circular (0x7f0a019f) and progress_horizontal (0x7f0a01a0). This field
     * gets 0x7f0a019d.
     */
    public static final int progress;
    /**
     * Is separate from pb_webview (0x7f0a0191). The static block gives this field 0x7f0a028a, just
     * below wide at 0x7f0a028b.
     */
    public static final int webview;
    public static final int upload_progress;
    public static final int thumbnail_userImage;
    /**
     * The text-entry fields in this group get scattered values, because each one takes its place
     * in the name-ordered sequence. For example, about_et is 0x7f0a0018 and username_et is
     * 0x7f0a0281.
     */
    public static final int name_et;
    public static final int email_et;
    public static final int phone_et;
    public static final int username_et;
    public static final int about_et;
    /**
     * The ad fields take consecutive values that interleave with the constants: ad_advertiser
     * 0x3a, ad_app_icon 0x3b, ad_body 0x3c, ad_call_to_action 0x3d, ad_container 0x3e, ad_headline
     * 0x3f, ad_media 0x40, ad_price 0x41, ad_stars 0x42, ad_store 0x43 (low 16 bits, all under
     * 0x7f0a). ad_view_fast_browsing follows at 0x44.
     */
    public static final int ad_advertiser;
    public static final int ad_app_icon;
    public static final int ad_call_to_action;
    public static final int ad_headline;
    public static final int ad_media;
    public static final int ad_price;
    public static final int ad_stars;
    public static final int ad_store;
    /**
     * Because it has a constant initializer, callers compile 0x7f0a0008 straight into their own
     * code. Changing the value here only affects classes that are recompiled against it. Older
     * compiled callers keep the old number.
     */
    public static final int FUNCTION = 0x7f0a0008;
    public static final int META = 0x7f0a000c;

    /**
     * In the first block, values rise with the ASCII order of the names, with uppercase letters
     * first, not with the order of declaration. ALT is 0x0000, CTRL 0x0001, ChasingDots 0x0002,
     * FUNCTION 0x0008, FadingCircle 0x0009, META 0x000c, SHIFT 0x0013 and SYM 0x0014.
     */
    public static final int SHIFT = 0x7f0a0013;
    public static final int ALT = 0x7f0a0000;
    public static final int CTRL = 0x7f0a0001;
    public static final int SYM = 0x7f0a0014;
    /**
     * Runs from ChasingDots (0x0002) to Wave (0x0017), interleaved with the uppercase modifier
     * names. Wave is directly followed by about_et at 0x0018, which the static block assigns.
     */
    public static final int ChasingDots = 0x7f0a0002;
    public static final int Circle = 0x7f0a0003;
    public static final int CropOverlayView = 0x7f0a0004;
    public static final int CropProgressBar = 0x7f0a0005;
    public static final int CubeGrid = 0x7f0a0006;
    public static final int DoubleBounce = 0x7f0a0007;
    public static final int FadingCircle = 0x7f0a0009;
    public static final int FoldingCube = 0x7f0a000a;
    /**
     * Three similar names map to three different ids. ImageView_image is 0x7f0a000b, image is
     * 0x7f0a0110 and imageView is 0x7f0a0111, so the case and suffix must match exactly.
     */
    public static final int ImageView_image = 0x7f0a000b;
    public static final int MultiplePulse = 0x7f0a000d;
    public static final int MultiplePulseRing = 0x7f0a000e;
    public static final int Pulse = 0x7f0a000f;
    public static final int PulseRing = 0x7f0a0010;
    public static final int RotatingCircle = 0x7f0a0011;
    public static final int RotatingPlane = 0x7f0a0012;
    public static final int ThreeBounce = 0x7f0a0015;
    public static final int WanderingCubes = 0x7f0a0016;
    public static final int Wave = 0x7f0a0017;
    /**
     * The action_* constants span 0x7f0a001b to 0x7f0a0035, starting right after about_et
     * (0x7f0a0018) in the shared order.
     */
    public static final int action0 = 0x7f0a001b;
    public static final int action_bar = 0x7f0a001c;
    public static final int action_bar_activity_content = 0x7f0a001d;
    public static final int action_bar_container = 0x7f0a001e;
    public static final int action_bar_root = 0x7f0a001f;
    public static final int action_bar_spinner = 0x7f0a0020;
    public static final int action_bar_subtitle = 0x7f0a0021;
    public static final int action_bar_title = 0x7f0a0022;
    public static final int action_browser = 0x7f0a0023;
    public static final int action_container = 0x7f0a0024;
    public static final int action_context_bar = 0x7f0a0025;
    public static final int action_count = 0x7f0a0027;
    public static final int action_divider = 0x7f0a0028;
    public static final int action_fb = 0x7f0a0029;
    public static final int action_google = 0x7f0a002a;
    public static final int action_image = 0x7f0a002b;
    public static final int action_menu_divider = 0x7f0a002c;
    public static final int action_menu_presenter = 0x7f0a002d;
    public static final int action_mode_bar = 0x7f0a002e;
    public static final int action_mode_bar_stub = 0x7f0a002f;
    public static final int action_mode_close_button = 0x7f0a0030;
    public static final int action_share = 0x7f0a0032;
    public static final int action_text = 0x7f0a0033;
    public static final int actions = 0x7f0a0035;
    public static final int activity_chooser_view_content = 0x7f0a0036;
    /**
     * adView (0x7f0a0039) sits between adContainer (0x7f0a0038) and ad_advertiser (0x7f0a003a),
     * since in ASCII 'C' sorts before 'V' and 'V' sorts before '_'.
     */
    public static final int adView = 0x7f0a0039;
    public static final int ad_body = 0x7f0a003c;
    /**
     * Has the same spelling as adContainer apart from case and underscore, yet holds a different
     * value: 0x7f0a003e against 0x7f0a0038.
     */
    public static final int ad_container = 0x7f0a003e;
    public static final int ad_view_fast_browsing = 0x7f0a0044;
    public static final int add = 0x7f0a0045;
    public static final int adjust_height = 0x7f0a0047;
    public static final int adjust_width = 0x7f0a0048;
    public static final int advertisers_ll = 0x7f0a0049;
    public static final int after_ad_view = 0x7f0a004a;
    public static final int alertTitle = 0x7f0a004b;
    public static final int all = 0x7f0a004c;
    public static final int always = 0x7f0a004d;
    public static final int analytics = 0x7f0a004e;
    public static final int appBar = 0x7f0a0050;
    public static final int app_logo = 0x7f0a0051;
    public static final int app_rating = 0x7f0a0052;
    public static final int async = 0x7f0a0053;
    public static final int auto = 0x7f0a0055;
    /**
     * back_btn takes the next value, 0x7f0a0057, so the entry after it, background, is 0x7f0a0058.
     */
    public static final int back = 0x7f0a0056;
    public static final int background = 0x7f0a0058;
    public static final int beginning = 0x7f0a005b;
    public static final int blocking = 0x7f0a005c;
    public static final int bottom = 0x7f0a005e;
    public static final int browser_actions_header_text = 0x7f0a0062;
    public static final int browser_actions_menu_item_icon = 0x7f0a0063;
    public static final int browser_actions_menu_item_text = 0x7f0a0064;
    public static final int browser_actions_menu_items = 0x7f0a0065;
    public static final int browser_actions_menu_view = 0x7f0a0066;
    public static final int btn_refresh = 0x7f0a0068;
    public static final int btn_submit_rating = 0x7f0a0069;
    public static final int buttonPanel = 0x7f0a006a;
    /**
     * cancel_changes, assigned in the static block, takes 0x7f0a006e, between cancel_action at
     * 0x006d and card at 0x0071.
     */
    public static final int cancelTV = 0x7f0a006c;
    public static final int cancel_action = 0x7f0a006d;
    public static final int card = 0x7f0a0071;
    public static final int center = 0x7f0a0073;
    public static final int centerCrop = 0x7f0a0074;
    public static final int centerInside = 0x7f0a0075;
    public static final int center_horizontal = 0x7f0a0076;
    public static final int center_vertical = 0x7f0a0077;
    public static final int chart = 0x7f0a007a;
    public static final int checkbox = 0x7f0a007d;
    public static final int chronometer = 0x7f0a007e;
    public static final int circle = 0x7f0a007f;
    public static final int clip_horizontal = 0x7f0a0080;
    public static final int clip_vertical = 0x7f0a0081;
    public static final int collapseActionView = 0x7f0a0083;
    public static final int container = 0x7f0a0086;
    public static final int content = 0x7f0a0087;
    public static final int contentPanel = 0x7f0a0088;
    public static final int coordinator = 0x7f0a008d;
    public static final int cpv_arrow_right = 0x7f0a008e;
    public static final int cpv_color_image_view = 0x7f0a008f;
    public static final int cpv_color_panel_new = 0x7f0a0090;
    public static final int cpv_color_panel_old = 0x7f0a0091;
    public static final int cpv_color_panel_view = 0x7f0a0092;
    public static final int cpv_color_picker_view = 0x7f0a0093;
    public static final int cpv_hex = 0x7f0a0094;
    public static final int cpv_preference_preview_color_panel = 0x7f0a0095;
    public static final int cropImageView = 0x7f0a0096;
    public static final int crop_image_menu_crop = 0x7f0a0097;
    public static final int crop_image_menu_flip = 0x7f0a0098;
    public static final int crop_image_menu_flip_horizontally = 0x7f0a0099;
    public static final int crop_image_menu_flip_vertically = 0x7f0a009a;
    public static final int crop_image_menu_rotate_left = 0x7f0a009b;
    public static final int crop_image_menu_rotate_right = 0x7f0a009c;
    public static final int curtain_close = 0x7f0a009e;
    public static final int curtain_settings = 0x7f0a009f;
    public static final int curtain_settings_show = 0x7f0a00a0;
    public static final int custom = 0x7f0a00a1;
    public static final int customPanel = 0x7f0a00a2;
    public static final int dark = 0x7f0a00a3;
    public static final int dark_mode = 0x7f0a00a4;
    public static final int dark_switch = 0x7f0a00a5;
    public static final int decor_content_parent = 0x7f0a00a9;
    public static final int default_activity_button = 0x7f0a00aa;
    public static final int design_bottom_sheet = 0x7f0a00ac;
    public static final int design_menu_item_action_area = 0x7f0a00ad;
    public static final int design_menu_item_action_area_stub = 0x7f0a00ae;
    public static final int design_menu_item_text = 0x7f0a00af;
    public static final int design_navigation_view = 0x7f0a00b0;
    public static final int details_layout = 0x7f0a00b1;
    public static final int dialog_message = 0x7f0a00b2;
    public static final int dialog_title = 0x7f0a00b3;
    public static final int disableHome = 0x7f0a00b6;
    public static final int dp_pane = 0x7f0a00bc;
    /**
     * email_et follows at 0x7f0a00c0, directly after edit_query.
     */
    public static final int edit_query = 0x7f0a00bf;
    public static final int end = 0x7f0a00c5;
    public static final int end_padder = 0x7f0a00c6;
    public static final int expand_activities_button = 0x7f0a00ca;
    public static final int expanded_menu = 0x7f0a00cb;
    public static final int feed = 0x7f0a00cd;
    public static final int fill = 0x7f0a00cf;
    public static final int fill_horizontal = 0x7f0a00d0;
    public static final int fill_vertical = 0x7f0a00d1;
    public static final int filled = 0x7f0a00d2;
    public static final int fitCenter = 0x7f0a00d4;
    public static final int fixed = 0x7f0a00d5;
    public static final int fl_adplaceholder = 0x7f0a00d6;
    public static final int follow_fb = 0x7f0a00d9;
    public static final int forever = 0x7f0a00da;
    public static final int friend_list = 0x7f0a00dd;
    public static final int ghost_view = 0x7f0a00f1;
    public static final int gone = 0x7f0a00f2;
    public static final int gridView = 0x7f0a00f3;
    public static final int group_divider = 0x7f0a00f4;
    public static final int guideline_left = 0x7f0a00f6;
    public static final int guideline_right = 0x7f0a00f7;
    public static final int header_shopping = 0x7f0a00fc;
    public static final int header_social_media = 0x7f0a00fd;
    public static final int home = 0x7f0a0100;
    public static final int homeAsUp = 0x7f0a0101;
    public static final int home_pager = 0x7f0a0102;
    public static final int ic_app_icon = 0x7f0a0103;
    public static final int ic_brightness = 0x7f0a0104;
    public static final int icon = 0x7f0a0105;
    public static final int icon_group = 0x7f0a010a;
    public static final int icon_only = 0x7f0a010d;
    public static final int ifRoom = 0x7f0a010f;
    /**
     * imageView through imageView6 take consecutive values 0x0111 to 0x0116, just after image at
     * 0x0110.
     */
    public static final int imageView = 0x7f0a0111;
    public static final int imageView2 = 0x7f0a0112;
    public static final int imageView3 = 0x7f0a0113;
    public static final int imageView4 = 0x7f0a0114;
    public static final int imageView5 = 0x7f0a0115;
    public static final int imageView6 = 0x7f0a0116;
    public static final int img_ad = 0x7f0a0119;
    public static final int img_app = 0x7f0a011a;
    public static final int img_color = 0x7f0a011b;
    public static final int img_header = 0x7f0a011c;
    public static final int img_header_calendar = 0x7f0a011d;
    public static final int img_header_right = 0x7f0a011e;
    public static final int img_notification = 0x7f0a011f;
    public static final int info = 0x7f0a0120;
    public static final int invisible = 0x7f0a0121;
    public static final int invite = 0x7f0a0122;
    public static final int italic = 0x7f0a0124;
    public static final int item_touch_helper_previous_elevation = 0x7f0a0125;
    public static final int labeled = 0x7f0a0128;
    public static final int landing_tabs = 0x7f0a0129;
    public static final int large = 0x7f0a012b;
    public static final int largeLabel = 0x7f0a012c;
    public static final int left = 0x7f0a012e;
    public static final int light = 0x7f0a012f;
    public static final int line1 = 0x7f0a0130;
    public static final int line2 = 0x7f0a0131;
    public static final int line3 = 0x7f0a0132;
    public static final int listMode = 0x7f0a0138;
    public static final int list_featured = 0x7f0a0139;
    public static final int list_item = 0x7f0a013a;
    public static final int list_usage_profile = 0x7f0a013b;
    public static final int ll_days = 0x7f0a013c;
    public static final int ll_main = 0x7f0a013d;
    public static final int ll_time = 0x7f0a013e;
    public static final int ll_times = 0x7f0a013f;
    public static final int ll_use_times_duration = 0x7f0a0140;
    public static final int loaderView = 0x7f0a0141;
    public static final int logout_btn = 0x7f0a0148;
    public static final int mask_color = 0x7f0a0150;
    public static final int masked = 0x7f0a0151;
    public static final int media_actions = 0x7f0a0153;
    public static final int message = 0x7f0a0154;
    public static final int messages = 0x7f0a0157;
    public static final int middle = 0x7f0a0158;
    public static final int mini = 0x7f0a0159;
    public static final int mtrl_child_content_container = 0x7f0a015a;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a015b;
    public static final int multiply = 0x7f0a015c;
    public static final int nav_chat_curtain = 0x7f0a0162;
    public static final int nav_chat_curtain_settings = 0x7f0a0163;
    public static final int nav_clear = 0x7f0a0164;
    public static final int nav_consent_form = 0x7f0a0165;
    public static final int nav_facebook = 0x7f0a0166;
    public static final int nav_privacy_policy = 0x7f0a0167;
    public static final int nav_rate_us = 0x7f0a0169;
    public static final int nav_share = 0x7f0a016b;
    public static final int navigation_header_container = 0x7f0a016d;
    public static final int never = 0x7f0a016e;
    public static final int news = 0x7f0a0171;
    public static final int none = 0x7f0a0174;
    public static final int normal = 0x7f0a0175;
    public static final int notification = 0x7f0a017a;
    public static final int notification_background = 0x7f0a017b;
    public static final int notification_main_column = 0x7f0a017c;
    public static final int notification_main_column_container = 0x7f0a017d;
    public static final int notification_switch = 0x7f0a017e;
    public static final int notifications = 0x7f0a017f;
    public static final int off = 0x7f0a0180;
    public static final int okTV = 0x7f0a0181;
    public static final int on = 0x7f0a0182;
    public static final int onTouch = 0x7f0a0183;
    public static final int outline = 0x7f0a0188;
    public static final int oval = 0x7f0a0189;
    public static final int packed = 0x7f0a018a;
    public static final int page_loading = 0x7f0a018b;
    public static final int pager = 0x7f0a018c;
    public static final int parallax = 0x7f0a018d;
    public static final int parent = 0x7f0a018e;
    public static final int parentPanel = 0x7f0a018f;
    public static final int parent_matrix = 0x7f0a0190;
    public static final int pb_webview = 0x7f0a0191;
    /**
     * phone_et, assigned in the static block, takes 0x7f0a0193, between percent and pin.
     */
    public static final int percent = 0x7f0a0192;
    public static final int pin = 0x7f0a0194;
    public static final int premium = 0x7f0a0195;
    public static final int preset = 0x7f0a0196;
    public static final int price = 0x7f0a0197;
    public static final int privacy = 0x7f0a0198;
    public static final int privacy_settings = 0x7f0a0199;
    public static final int profile = 0x7f0a019a;
    public static final int progress_circular = 0x7f0a019f;
    public static final int progress_horizontal = 0x7f0a01a0;
    public static final int radio = 0x7f0a01a1;
    public static final int rate_us = 0x7f0a01a3;
    public static final int reason_et = 0x7f0a01a4;
    public static final int rectangle = 0x7f0a01a8;
    public static final int recycler_apps = 0x7f0a01aa;
    public static final int recycler_big_ads = 0x7f0a01ab;
    public static final int recycler_small_ads = 0x7f0a01ac;
    public static final int regular = 0x7f0a01b4;
    public static final int right = 0x7f0a01bb;
    public static final int right_icon = 0x7f0a01bc;
    public static final int right_side = 0x7f0a01bd;
    public static final int rl_days = 0x7f0a01be;
    public static final int rl_month = 0x7f0a01bf;
    public static final int rl_today = 0x7f0a01c0;
    public static final int root_options = 0x7f0a01c1;
    public static final int save_image_matrix = 0x7f0a01c5;
    public static final int save_non_transition_alpha = 0x7f0a01c6;
    public static final int save_scale_type = 0x7f0a01c7;
    public static final int scannerView = 0x7f0a01ca;
    public static final int screen = 0x7f0a01cb;
    public static final int scrollIndicatorDown = 0x7f0a01cd;
    public static final int scrollIndicatorUp = 0x7f0a01ce;
    public static final int scrollView = 0x7f0a01cf;
    public static final int scrollable = 0x7f0a01d0;
    public static final int search = 0x7f0a01d1;
    public static final int search_badge = 0x7f0a01d2;
    public static final int search_bar = 0x7f0a01d3;
    public static final int search_button = 0x7f0a01d4;
    public static final int search_close_btn = 0x7f0a01d5;
    public static final int search_edit_frame = 0x7f0a01d6;
    public static final int search_go_btn = 0x7f0a01d7;
    public static final int search_mag_icon = 0x7f0a01d8;
    public static final int search_plate = 0x7f0a01d9;
    public static final int search_src_text = 0x7f0a01da;
    public static final int search_voice_btn = 0x7f0a01dd;
    public static final int seek_alpha = 0x7f0a01de;
    public static final int select_dialog_listview = 0x7f0a01df;
    public static final int selected = 0x7f0a01e0;
    public static final int settings_color_curtain = 0x7f0a01e7;
    public static final int shades_divider = 0x7f0a01e8;
    public static final int shades_layout = 0x7f0a01e9;
    public static final int shortcut = 0x7f0a01ea;
    public static final int showCustom = 0x7f0a01eb;
    public static final int showHome = 0x7f0a01ec;
    public static final int showTitle = 0x7f0a01ed;
    public static final int slider = 0x7f0a01ef;
    public static final int smallLabel = 0x7f0a01f0;
    public static final int snackbar_action = 0x7f0a01f1;
    public static final int snackbar_text = 0x7f0a01f2;
    public static final int spacer = 0x7f0a01f6;
    public static final int split_action_bar = 0x7f0a01f7;
    public static final int spread = 0x7f0a01f8;
    public static final int spread_inside = 0x7f0a01f9;
    public static final int square = 0x7f0a01fa;
    public static final int src_atop = 0x7f0a01fb;
    public static final int src_in = 0x7f0a01fc;
    public static final int src_over = 0x7f0a01fd;
    public static final int standard = 0x7f0a01fe;
    public static final int start = 0x7f0a01ff;
    public static final int status_bar_latest_event_content = 0x7f0a0205;
    public static final int stretch = 0x7f0a0209;
    public static final int submenuarrow = 0x7f0a020c;
    public static final int submit_area = 0x7f0a020e;
    /**
     * swipeContainer and swipeRefresh are two different ids (0x0218 and 0x0219), so code must use
     * the one that matches the view it means.
     */
    public static final int swipeContainer = 0x7f0a0218;
    public static final int swipeRefresh = 0x7f0a0219;
    public static final int switch_curtain = 0x7f0a021b;
    /**
     * The two similar names switch_duration_statics (0x021c) and switch_duration_stats (0x021d)
     * are separate ids.
     */
    public static final int switch_duration_statics = 0x7f0a021c;
    public static final int switch_duration_stats = 0x7f0a021d;
    public static final int tabMode = 0x7f0a021e;
    public static final int tablayout = 0x7f0a021f;
    public static final int tag_transition_group = 0x7f0a0220;
    public static final int tag_unhandled_key_event_manager = 0x7f0a0221;
    public static final int tag_unhandled_key_listeners = 0x7f0a0222;
    public static final int text = 0x7f0a0223;
    public static final int text2 = 0x7f0a0224;
    public static final int textSpacerNoButtons = 0x7f0a0225;
    public static final int textSpacerNoTitle = 0x7f0a0226;
    public static final int textView = 0x7f0a0228;
    public static final int textView2 = 0x7f0a0231;
    public static final int textView4 = 0x7f0a0232;
    public static final int textView5 = 0x7f0a0233;
    public static final int textView6 = 0x7f0a0234;
    public static final int text_input_password_toggle = 0x7f0a0238;
    public static final int textinput_counter = 0x7f0a0239;
    public static final int textinput_error = 0x7f0a023a;
    public static final int textinput_helper_text = 0x7f0a023b;
    /**
     * thumbnail_userImage, from the static block, takes 0x7f0a023c, just before tick_days.
     */
    public static final int tick_days = 0x7f0a023d;
    public static final int tick_month = 0x7f0a023e;
    public static final int tick_today = 0x7f0a023f;
    public static final int time = 0x7f0a0240;
    public static final int timer_text = 0x7f0a0242;
    public static final int title = 0x7f0a0244;
    public static final int titleDividerNoCustom = 0x7f0a0245;
    public static final int title_template = 0x7f0a024d;
    public static final int toolbar = 0x7f0a0250;
    public static final int toolbar_text = 0x7f0a0251;
    public static final int top = 0x7f0a0252;
    public static final int topPanel = 0x7f0a0253;
    public static final int touch_outside = 0x7f0a0254;
    public static final int transition_current_scene = 0x7f0a0255;
    public static final int transition_layout_save = 0x7f0a0256;
    public static final int transition_position = 0x7f0a0257;
    public static final int transition_scene_layoutid_cache = 0x7f0a0258;
    public static final int transition_transform = 0x7f0a0259;
    public static final int transparency_layout = 0x7f0a025a;
    public static final int transparency_seekbar = 0x7f0a025b;
    public static final int transparency_text = 0x7f0a025c;
    public static final int transparency_title = 0x7f0a025d;
    public static final int tv_cancel = 0x7f0a0261;
    public static final int tv_submit = 0x7f0a0262;
    public static final int tv_use_duration = 0x7f0a0263;
    public static final int tv_use_times = 0x7f0a0264;
    public static final int txt_app_launch_count = 0x7f0a0265;
    public static final int txt_app_name = 0x7f0a0266;
    public static final int txt_consent_btn_neg = 0x7f0a0267;
    public static final int txt_consent_btn_pos = 0x7f0a0268;
    public static final int txt_consent_details = 0x7f0a0269;
    public static final int txt_consent_learn_how = 0x7f0a026a;
    public static final int txt_consent_title = 0x7f0a026b;
    public static final int txt_consent_turn_off_label = 0x7f0a026c;
    public static final int txt_header = 0x7f0a026d;
    public static final int txt_launch_count = 0x7f0a026e;
    public static final int txt_sub_title = 0x7f0a026f;
    public static final int txt_title = 0x7f0a0270;
    public static final int txt_title_days = 0x7f0a0271;
    public static final int txt_title_time = 0x7f0a0272;
    public static final int txt_title_times = 0x7f0a0273;
    public static final int txt_tooltip = 0x7f0a0274;
    public static final int txt_usage_time = 0x7f0a0275;
    public static final int uniform = 0x7f0a0277;
    public static final int unlabeled = 0x7f0a0278;
    public static final int up = 0x7f0a027b;
    public static final int useLogo = 0x7f0a027d;
    public static final int view_offset_helper = 0x7f0a0286;
    public static final int vip = 0x7f0a0287;
    public static final int visible = 0x7f0a0288;
    public static final int wide = 0x7f0a028b;
    public static final int window_container = 0x7f0a028c;
    public static final int window_container_settings = 0x7f0a028d;
    public static final int withText = 0x7f0a0295;
    public static final int wrap = 0x7f0a0296;
    /**
     * This is the highest value declared, 0x7f0a0297. The static-block fields all fall below it,
     * the largest being username_et at 0x7f0a0281.
     */
    public static final int wrap_content = 0x7f0a0297;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // The static block runs once, when the class is first initialized. Constant variables are
        // already fixed at compile time, so only these twenty-four assignments happen here.
        // Callers read these fields at run time, so a changed value reaches them without
        // recompiling them, unlike the constants above.
        image = 0x7f0a0110;
        // Falls between logout_btn (0x0148) and mask_color (0x0150) in the shared numbering.
        main_rl = 0x7f0a014a;
        back_btn = 0x7f0a0057;
        adContainer = 0x7f0a0038;
        // The value 0x7f0a0079 comes just before chart at 0x7f0a007a.
        change_image = 0x7f0a0079;
        // The value 0x7f0a01c4 comes just before save_image_matrix at 0x7f0a01c5.
        save_changes = 0x7f0a01c4;
        cancel_changes = 0x7f0a006e;
        // The value 0x7f0a019d is two below progress_circular, and the two must not be swapped.
        progress = 0x7f0a019d;
        webview = 0x7f0a028a;
        // The value 0x7f0a027c falls between up (0x027b) and useLogo (0x027d).
        upload_progress = 0x7f0a027c;
        thumbnail_userImage = 0x7f0a023c;
        // The value 0x7f0a0161 comes just before nav_chat_curtain at 0x7f0a0162.
        name_et = 0x7f0a0161;
        email_et = 0x7f0a00c0;
        phone_et = 0x7f0a0193;
        // At 0x7f0a0281 this is the largest value in the static block.
        username_et = 0x7f0a0281;
        // At 0x7f0a0018 this is the smallest value in the static block. It directly follows Wave
        // (0x0017) and precedes action0 (0x001b).
        about_et = 0x7f0a0018;
        // These eight ad ids are assigned in name order with consecutive values, leaving 0x003c
        // and 0x003e for the constants ad_body and ad_container.
        ad_advertiser = 0x7f0a003a;
        ad_app_icon = 0x7f0a003b;
        ad_call_to_action = 0x7f0a003d;
        ad_headline = 0x7f0a003f;
        ad_media = 0x7f0a0040;
        ad_price = 0x7f0a0041;
        ad_stars = 0x7f0a0042;
        ad_store = 0x7f0a0043;
    }

    /**
     * A private constructor with a final class means no instance or subclass can exist, so the ids
     * are reached only through static access.
     */
    private ViewIds() { }
}
