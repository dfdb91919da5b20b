/*
 * Holds 358 int id constants in one flat class that cannot be instantiated; nothing here runs, and
 * callers only compare or pass the numbers. The fields are declared in the character-code order of
 * their names, with capitals before the underscore and the underscore before lower case, and their
 * values rise strictly in that same order, so every value is distinct. Each field is a static
 * final int with a literal initialiser, so the compiler copies the number into each caller, and an
 * edited value reaches a caller only when that caller is recompiled. The values are not
 * contiguous, so none should be computed from another.
 */
package app.resource.ids;

public final class ViewIds {

    /**
     * Private and empty, so no instance can be made outside this class; with the final class
     * modifier, the type serves only as a holder for the constants.
     */
    private ViewIds() {
    }

    /**
     * The six capitalised names come first because capitals sort before lower case, and their
     * values 2131361792..2131361812 are the lowest here. Like every value in the class they are
     * distinct, so any mix of these constants can serve as case labels in one switch without a
     * duplicate-label error.
     */
    public static final int ALT = 2131361792;
    public static final int CTRL = 2131361793;
    /**
     * CTRL 2131361793 to FUNCTION 2131361800 leaves 2131361794..2131361799 held by no field here,
     * so a value in that span matches no constant of this class.
     */
    public static final int FUNCTION = 2131361800;
    public static final int META = 2131361804;
    public static final int SHIFT = 2131361811;
    public static final int SYM = 2131361812;
    /**
     * action0 sorts before action_bar because the digit 0 (code 48) comes before the underscore
     * (code 95), and its value 2131361819 is one below action_bar's 2131361820 to match.
     */
    public static final int action0 = 2131361819;
    public static final int action_bar = 2131361820;
    public static final int action_bar_activity_content = 2131361821;
    public static final int action_bar_container = 2131361822;
    public static final int action_bar_root = 2131361823;
    public static final int action_bar_spinner = 2131361824;
    public static final int action_bar_subtitle = 2131361825;
    public static final int action_bar_title = 2131361826;
    public static final int action_browser = 2131361827;
    public static final int action_container = 2131361828;
    public static final int action_context_bar = 2131361829;
    /**
     * action_context_bar is 2131361829 and action_count is 2131361831, so 2131361830 is the only
     * free integer between them; a new name sorting between these two could keep the ascending
     * order only with that value.
     */
    public static final int action_count = 2131361831;
    public static final int action_divider = 2131361832;
    public static final int action_fb = 2131361833;
    public static final int action_google = 2131361834;
    public static final int action_image = 2131361835;
    public static final int action_menu_divider = 2131361836;
    public static final int action_menu_presenter = 2131361837;
    public static final int action_mode_bar = 2131361838;
    public static final int action_mode_bar_stub = 2131361839;
    public static final int action_mode_close_button = 2131361840;
    public static final int action_share = 2131361842;
    public static final int action_text = 2131361843;
    /**
     * actions follows every action_ name because the underscore (95) sorts before s (115), so its
     * value 2131361845 is above action_text's 2131361843.
     */
    public static final int actions = 2131361845;
    public static final int activity_chooser_view_content = 2131361846;
    /**
     * adView precedes ad_advertiser because capital V (86) sorts before the underscore (95); their
     * values 2131361849 and 2131361850 keep the same order.
     */
    public static final int adView = 2131361849;
    public static final int ad_advertiser = 2131361850;
    public static final int ad_app_icon = 2131361851;
    public static final int ad_body = 2131361852;
    public static final int ad_call_to_action = 2131361853;
    public static final int ad_container = 2131361854;
    public static final int ad_headline = 2131361855;
    public static final int ad_media = 2131361856;
    public static final int ad_price = 2131361857;
    public static final int ad_stars = 2131361858;
    public static final int ad_store = 2131361859;
    public static final int ad_view_fast_browsing = 2131361860;
    /**
     * add follows all the ad_ names because the underscore sorts before d, so its 2131361861 lies
     * above ad_view_fast_browsing's 2131361860.
     */
    public static final int add = 2131361861;
    public static final int adjust_height = 2131361863;
    public static final int adjust_width = 2131361864;
    public static final int advertisers_ll = 2131361865;
    public static final int alertTitle = 2131361867;
    public static final int all = 2131361868;
    public static final int always = 2131361869;
    public static final int analytics = 2131361870;
    /**
     * appBar 2131361872 and app_rating 2131361874 are separate constants with their own values, so
     * callers must use the exact spelling of the name they mean.
     */
    public static final int appBar = 2131361872;
    public static final int app_rating = 2131361874;
    public static final int async = 2131361875;
    public static final int auto = 2131361877;
    public static final int beginning = 2131361883;
    public static final int blocking = 2131361884;
    public static final int bottom = 2131361886;
    public static final int browser_actions_header_text = 2131361890;
    public static final int browser_actions_menu_item_icon = 2131361891;
    public static final int browser_actions_menu_item_text = 2131361892;
    /**
     * browser_actions_menu_items sorts after browser_actions_menu_item_text because the underscore
     * precedes s, giving 2131361893 after 2131361892; item_ and items name distinct ids one apart.
     */
    public static final int browser_actions_menu_items = 2131361893;
    public static final int browser_actions_menu_view = 2131361894;
    public static final int btn_refresh = 2131361896;
    public static final int btn_submit_rating = 2131361897;
    public static final int buttonPanel = 2131361898;
    public static final int cancelTV = 2131361900;
    public static final int cancel_action = 2131361901;
    public static final int card = 2131361905;
    public static final int center = 2131361907;
    public static final int center_horizontal = 2131361910;
    public static final int center_vertical = 2131361911;
    public static final int chart = 2131361914;
    public static final int checkbox = 2131361917;
    public static final int chronometer = 2131361918;
    public static final int circle = 2131361919;
    public static final int clip_horizontal = 2131361920;
    public static final int clip_vertical = 2131361921;
    public static final int collapseActionView = 2131361923;
    public static final int container = 2131361926;
    public static final int content = 2131361927;
    public static final int contentPanel = 2131361928;
    public static final int coordinator = 2131361933;
    public static final int cpv_arrow_right = 2131361934;
    public static final int cpv_color_image_view = 2131361935;
    public static final int cpv_color_panel_new = 2131361936;
    public static final int cpv_color_panel_old = 2131361937;
    public static final int cpv_color_panel_view = 2131361938;
    public static final int cpv_color_picker_view = 2131361939;
    public static final int cpv_hex = 2131361940;
    public static final int cpv_preference_preview_color_panel = 2131361941;
    /**
     * cpv_preference_preview_color_panel 2131361941 to curtain_close 2131361950 leaves eight
     * integers, 2131361942..2131361949, held by no field here.
     */
    public static final int curtain_close = 2131361950;
    public static final int curtain_settings = 2131361951;
    public static final int curtain_settings_show = 2131361952;
    public static final int custom = 2131361953;
    public static final int customPanel = 2131361954;
    public static final int dark = 2131361955;
    public static final int decor_content_parent = 2131361961;
    public static final int default_activity_button = 2131361962;
    public static final int design_bottom_sheet = 2131361964;
    public static final int design_menu_item_action_area = 2131361965;
    public static final int design_menu_item_action_area_stub = 2131361966;
    public static final int design_menu_item_text = 2131361967;
    public static final int design_navigation_view = 2131361968;
    public static final int details_layout = 2131361969;
    public static final int dialog_message = 2131361970;
    public static final int dialog_title = 2131361971;
    public static final int disableHome = 2131361974;
    public static final int edit_query = 2131361983;
    public static final int end = 2131361989;
    public static final int end_padder = 2131361990;
    public static final int expand_activities_button = 2131361994;
    public static final int expanded_menu = 2131361995;
    public static final int feed = 2131361997;
    /**
     * fill, fill_horizontal, fill_vertical and filled take 2131361999..2131362002 consecutively;
     * filled comes last because the underscore sorts before e.
     */
    public static final int fill = 2131361999;
    public static final int fill_horizontal = 2131362000;
    public static final int fill_vertical = 2131362001;
    public static final int filled = 2131362002;
    public static final int fixed = 2131362005;
    public static final int fl_adplaceholder = 2131362006;
    public static final int forever = 2131362010;
    public static final int friend_list = 2131362013;
    /**
     * friend_list 2131362013 to ghost_view 2131362033 is a gap of twenty, leaving nineteen
     * integers that no field in this class holds.
     */
    public static final int ghost_view = 2131362033;
    public static final int gone = 2131362034;
    public static final int gridView = 2131362035;
    public static final int group_divider = 2131362036;
    public static final int guideline_left = 2131362038;
    public static final int guideline_right = 2131362039;
    public static final int header_shopping = 2131362044;
    public static final int header_social_media = 2131362045;
    /**
     * home, homeAsUp and home_pager take 2131362048..2131362050 in that order, since capital A
     * sorts before the underscore.
     */
    public static final int home = 2131362048;
    public static final int homeAsUp = 2131362049;
    public static final int home_pager = 2131362050;
    public static final int ic_app_icon = 2131362051;
    public static final int ic_brightness = 2131362052;
    public static final int icon = 2131362053;
    public static final int icon_group = 2131362058;
    public static final int icon_only = 2131362061;
    public static final int ifRoom = 2131362063;
    public static final int image = 2131362064;
    public static final int imageView = 2131362065;
    /**
     * imageView through imageView6 take six consecutive values, 2131362065..2131362070, so here
     * imageView plus 2 happens to equal imageView2. The same step fails for textView, whose
     * textView2 lies nine higher, so numbered ids must be referenced by name, not computed.
     */
    public static final int imageView2 = 2131362066;
    public static final int imageView3 = 2131362067;
    public static final int imageView4 = 2131362068;
    public static final int imageView5 = 2131362069;
    public static final int imageView6 = 2131362070;
    public static final int img_ad = 2131362073;
    public static final int img_app = 2131362074;
    public static final int img_color = 2131362075;
    public static final int img_header = 2131362076;
    public static final int img_header_calendar = 2131362077;
    public static final int img_header_right = 2131362078;
    public static final int img_notification = 2131362079;
    public static final int info = 2131362080;
    public static final int invisible = 2131362081;
    public static final int italic = 2131362084;
    public static final int item_touch_helper_previous_elevation = 2131362085;
    public static final int labeled = 2131362088;
    public static final int landing_tabs = 2131362089;
    public static final int large = 2131362091;
    public static final int largeLabel = 2131362092;
    public static final int left = 2131362094;
    public static final int light = 2131362095;
    public static final int line1 = 2131362096;
    public static final int line2 = 2131362097;
    public static final int line3 = 2131362098;
    /**
     * listMode precedes list_featured because capital M sorts before the underscore, and its
     * 2131362104 is one below 2131362105.
     */
    public static final int listMode = 2131362104;
    public static final int list_featured = 2131362105;
    public static final int list_item = 2131362106;
    public static final int list_usage_profile = 2131362107;
    public static final int ll_days = 2131362108;
    public static final int ll_main = 2131362109;
    public static final int ll_time = 2131362110;
    public static final int ll_times = 2131362111;
    public static final int ll_use_times_duration = 2131362112;
    public static final int loaderView = 2131362113;
    /**
     * loaderView 2131362113 to masked 2131362129 skips fifteen integers, 2131362114..2131362128.
     */
    public static final int masked = 2131362129;
    public static final int media_actions = 2131362131;
    public static final int message = 2131362132;
    public static final int messages = 2131362135;
    public static final int middle = 2131362136;
    public static final int mini = 2131362137;
    public static final int mtrl_child_content_container = 2131362138;
    public static final int mtrl_internal_children_alpha_tag = 2131362139;
    public static final int multiply = 2131362140;
    /**
     * The nav_ names run from 2131362146 to 2131362155 with 2131362152 and 2131362154 skipped, so
     * they are not one contiguous block and cannot be walked by incrementing from
     * nav_chat_curtain.
     */
    public static final int nav_chat_curtain = 2131362146;
    public static final int nav_chat_curtain_settings = 2131362147;
    public static final int nav_clear = 2131362148;
    public static final int nav_consent_form = 2131362149;
    public static final int nav_facebook = 2131362150;
    public static final int nav_privacy_policy = 2131362151;
    public static final int nav_rate_us = 2131362153;
    public static final int nav_share = 2131362155;
    public static final int navigation_header_container = 2131362157;
    public static final int never = 2131362158;
    public static final int news = 2131362161;
    public static final int none = 2131362164;
    public static final int normal = 2131362165;
    public static final int notification_background = 2131362171;
    public static final int notification_main_column = 2131362172;
    public static final int notification_main_column_container = 2131362173;
    /**
     * notifications follows the notification_ names because the underscore sorts before s; its
     * value 2131362175 also skips 2131362174.
     */
    public static final int notifications = 2131362175;
    public static final int okTV = 2131362177;
    public static final int outline = 2131362184;
    public static final int packed = 2131362186;
    public static final int page_loading = 2131362187;
    public static final int pager = 2131362188;
    public static final int parallax = 2131362189;
    /**
     * The span 2131361792..2131362455 holds 664 integers, but the class declares 358 fields, so
     * 306 values inside the span match no constant here.
     */
    public static final int parent = 2131362190;
    public static final int parentPanel = 2131362191;
    public static final int parent_matrix = 2131362192;
    public static final int pb_webview = 2131362193;
    public static final int percent = 2131362194;
    public static final int pin = 2131362196;
    public static final int premium = 2131362197;
    public static final int preset = 2131362198;
    public static final int price = 2131362199;
    public static final int profile = 2131362202;
    public static final int progress_circular = 2131362207;
    public static final int progress_horizontal = 2131362208;
    public static final int radio = 2131362209;
    public static final int recycler_apps = 2131362218;
    public static final int recycler_big_ads = 2131362219;
    public static final int recycler_small_ads = 2131362220;
    /**
     * recycler_apps, recycler_big_ads and recycler_small_ads take 2131362218..2131362220, then
     * regular jumps to 2131362228, skipping seven integers.
     */
    public static final int regular = 2131362228;
    public static final int right = 2131362235;
    public static final int right_icon = 2131362236;
    public static final int right_side = 2131362237;
    public static final int rl_days = 2131362238;
    public static final int rl_month = 2131362239;
    public static final int rl_today = 2131362240;
    public static final int root_options = 2131362241;
    public static final int save_image_matrix = 2131362245;
    public static final int save_non_transition_alpha = 2131362246;
    public static final int save_scale_type = 2131362247;
    public static final int scannerView = 2131362250;
    public static final int screen = 2131362251;
    public static final int scrollIndicatorDown = 2131362253;
    public static final int scrollIndicatorUp = 2131362254;
    public static final int scrollView = 2131362255;
    public static final int scrollable = 2131362256;
    /**
     * search through search_src_text occupy ten consecutive values, 2131362257..2131362266;
     * search_voice_btn then jumps to 2131362269, skipping two.
     */
    public static final int search = 2131362257;
    public static final int search_badge = 2131362258;
    public static final int search_bar = 2131362259;
    public static final int search_button = 2131362260;
    public static final int search_close_btn = 2131362261;
    public static final int search_edit_frame = 2131362262;
    public static final int search_go_btn = 2131362263;
    public static final int search_mag_icon = 2131362264;
    public static final int search_plate = 2131362265;
    public static final int search_src_text = 2131362266;
    public static final int search_voice_btn = 2131362269;
    public static final int seek_alpha = 2131362270;
    public static final int select_dialog_listview = 2131362271;
    public static final int selected = 2131362272;
    public static final int settings_color_curtain = 2131362279;
    public static final int shades_divider = 2131362280;
    public static final int shades_layout = 2131362281;
    public static final int shortcut = 2131362282;
    public static final int showCustom = 2131362283;
    public static final int showHome = 2131362284;
    public static final int showTitle = 2131362285;
    public static final int slider = 2131362287;
    public static final int smallLabel = 2131362288;
    public static final int snackbar_action = 2131362289;
    public static final int snackbar_text = 2131362290;
    public static final int spacer = 2131362294;
    public static final int split_action_bar = 2131362295;
    public static final int spread = 2131362296;
    public static final int spread_inside = 2131362297;
    public static final int square = 2131362298;
    public static final int src_atop = 2131362299;
    public static final int src_in = 2131362300;
    public static final int src_over = 2131362301;
    public static final int standard = 2131362302;
    public static final int start = 2131362303;
    public static final int status_bar_latest_event_content = 2131362309;
    public static final int stretch = 2131362313;
    public static final int submenuarrow = 2131362316;
    /**
     * submenuarrow 2131362316 to submit_area 2131362318 leaves one integer free, and submit_area
     * to swipeContainer 2131362328 leaves nine.
     */
    public static final int submit_area = 2131362318;
    public static final int swipeContainer = 2131362328;
    public static final int swipeRefresh = 2131362329;
    public static final int switch_curtain = 2131362331;
    /**
     * switch_duration_statics 2131362332 and switch_duration_stats 2131362333 differ by a few
     * letters and one unit of value; both compile, so picking the wrong name yields a valid but
     * different id with no compiler warning.
     */
    public static final int switch_duration_statics = 2131362332;
    public static final int switch_duration_stats = 2131362333;
    /**
     * tabMode sorts before tablayout because capital M (77) precedes lower-case l (108), matching
     * 2131362334 before 2131362335.
     */
    public static final int tabMode = 2131362334;
    public static final int tablayout = 2131362335;
    public static final int tag_transition_group = 2131362336;
    public static final int tag_unhandled_key_event_manager = 2131362337;
    public static final int tag_unhandled_key_listeners = 2131362338;
    public static final int text = 2131362339;
    public static final int text2 = 2131362340;
    public static final int textSpacerNoButtons = 2131362341;
    public static final int textSpacerNoTitle = 2131362342;
    public static final int textView = 2131362344;
    /**
     * textView 2131362344 to textView2 2131362353 skips eight integers, so the numbered textView
     * ids are not contiguous.
     */
    public static final int textView2 = 2131362353;
    public static final int textView4 = 2131362354;
    public static final int textView5 = 2131362355;
    public static final int textView6 = 2131362356;
    public static final int text_input_password_toggle = 2131362360;
    public static final int textinput_counter = 2131362361;
    public static final int textinput_error = 2131362362;
    public static final int textinput_helper_text = 2131362363;
    /**
     * tick_days, tick_month and tick_today take 2131362365..2131362367, while rl_days, rl_month
     * and rl_today take 2131362238..2131362240; each pair is 127 apart, and the shared suffixes do
     * not make the ids interchangeable.
     */
    public static final int tick_days = 2131362365;
    public static final int tick_month = 2131362366;
    public static final int tick_today = 2131362367;
    public static final int time = 2131362368;
    public static final int timer_text = 2131362370;
    public static final int title = 2131362372;
    public static final int titleDividerNoCustom = 2131362373;
    public static final int title_template = 2131362381;
    public static final int toolbar = 2131362384;
    public static final int top = 2131362386;
    public static final int topPanel = 2131362387;
    public static final int touch_outside = 2131362388;
    public static final int transition_current_scene = 2131362389;
    public static final int transition_layout_save = 2131362390;
    public static final int transition_position = 2131362391;
    public static final int transition_scene_layoutid_cache = 2131362392;
    public static final int transition_transform = 2131362393;
    public static final int transparency_layout = 2131362394;
    public static final int transparency_seekbar = 2131362395;
    public static final int transparency_text = 2131362396;
    public static final int transparency_title = 2131362397;
    /**
     * tv_cancel through txt_usage_time form one unbroken run of twenty-one values,
     * 2131362401..2131362421; uniform then resumes at 2131362423.
     */
    public static final int tv_cancel = 2131362401;
    public static final int tv_submit = 2131362402;
    public static final int tv_use_duration = 2131362403;
    public static final int tv_use_times = 2131362404;
    public static final int txt_app_launch_count = 2131362405;
    public static final int txt_app_name = 2131362406;
    public static final int txt_consent_btn_neg = 2131362407;
    public static final int txt_consent_btn_pos = 2131362408;
    public static final int txt_consent_details = 2131362409;
    public static final int txt_consent_learn_how = 2131362410;
    public static final int txt_consent_title = 2131362411;
    public static final int txt_consent_turn_off_label = 2131362412;
    public static final int txt_header = 2131362413;
    public static final int txt_launch_count = 2131362414;
    public static final int txt_sub_title = 2131362415;
    public static final int txt_title = 2131362416;
    public static final int txt_title_days = 2131362417;
    public static final int txt_title_time = 2131362418;
    public static final int txt_title_times = 2131362419;
    public static final int txt_tooltip = 2131362420;
    public static final int txt_usage_time = 2131362421;
    public static final int uniform = 2131362423;
    /**
     * unlabeled 2131362424 lies 336 above labeled 2131362088 because its un prefix sorts it among
     * the u names; opposite names carry unrelated values.
     */
    public static final int unlabeled = 2131362424;
    public static final int up = 2131362427;
    public static final int useLogo = 2131362429;
    /**
     * useLogo 2131362429 to view_offset_helper 2131362438 leaves 2131362430..2131362437 held by no
     * field here.
     */
    public static final int view_offset_helper = 2131362438;
    /**
     * visible 2131362440 sits 359 above invisible 2131362081, another pair of opposite names whose
     * values are unrelated.
     */
    public static final int visible = 2131362440;
    public static final int webview = 2131362442;
    public static final int wide = 2131362443;
    /**
     * window_container and window_container_settings are adjacent, 2131362444 and 2131362445; the
     * longer name sorts after because the shorter one is its prefix.
     */
    public static final int window_container = 2131362444;
    public static final int window_container_settings = 2131362445;
    /**
     * withText jumps to 2131362453 from window_container_settings' 2131362445, a gap of eight.
     */
    public static final int withText = 2131362453;
    /**
     * wrap 2131362454 is one below wrap_content because a name sorts before any longer name it
     * prefixes. The top value leaves 16,121,192 below the int maximum of 2147483647, so every
     * literal here fits in int without overflow.
     */
    public static final int wrap = 2131362454;
    /**
     * Largest value in this class. All ViewIds values lie in 2131361792..2131362455, below the
     * range used by MenuIds and MipmapIds, so none of them equals any id declared
     * there.
     */
    public static final int wrap_content = 2131362455;
}
