/*
 * Collects named int ids in one constant holder. Most are given literal initializers, but ten
 * fields are assigned in the static block at the end: CropOverlayView, CropProgressBar,
 * ImageView_image, cropImageView and the six crop_image_menu_* fields. The split matters to users
 * of the class. A final field with a literal initializer is a compile-time constant that javac
 * copies into every class that reads it. A field set in a static block is instead read from this
 * class at run time, after the class is initialized. Changing a literal value therefore needs
 * dependent classes recompiled, whereas changing a static-block value does not.
 */
package crop.ids;

public final class ViewIds {

    /**
     * Declared without an initializer, so Java requires exactly one assignment before class
     * initialization finishes; the static block at the end provides it.
     */
    public static final int CropOverlayView;
    public static final int CropProgressBar ;
    public static final int ImageView_image;
    /**
     * From here, literal initializers make each field a constant expression usable in switch case
     * labels. The blank-final fields above and below cannot appear in case labels.
     */
    public static final int action_bar = 2131296325;
    public static final int action_bar_activity_content = 2131296326;
    public static final int action_bar_container = 2131296327;
    public static final int action_bar_root = 2131296328;
    public static final int action_bar_spinner = 2131296329;
    public static final int action_bar_subtitle = 2131296330;
    public static final int action_bar_title = 2131296331;
    public static final int action_container = 2131296332;
    public static final int action_context_bar = 2131296333;
    public static final int action_divider = 2131296334;
    public static final int action_image = 2131296335;
    public static final int action_menu_divider = 2131296336;
    public static final int action_menu_presenter = 2131296337;
    public static final int action_mode_bar = 2131296338;
    public static final int action_mode_bar_stub = 2131296339;
    public static final int action_mode_close_button = 2131296340;
    public static final int action_text = 2131296341;
    public static final int actions = 2131296342;
    public static final int activity_chooser_view_content = 2131296343;
    public static final int add = 2131296354;
    public static final int alertTitle = 2131296355;
    public static final int async = 2131296365;
    public static final int blocking = 2131296378;
    public static final int bottom = 2131296379;
    public static final int buttonPanel = 2131296400;
    public static final int center = 2131296407;
    public static final int centerCrop = 2131296408;
    public static final int centerInside = 2131296409;
    public static final int checkbox = 2131296414;
    public static final int chronometer = 2131296421;
    public static final int content = 2131296431;
    public static final int contentPanel = 2131296432;
    /**
     * Seven blank finals in a row, cropImageView and the six crop_image_menu_* ids, also get their
     * values in the static block.
     */
    public static final int cropImageView;
    public static final int crop_image_menu_crop;
    public static final int crop_image_menu_flip;
    public static final int crop_image_menu_flip_horizontally;
    public static final int crop_image_menu_flip_vertically;
    public static final int crop_image_menu_rotate_left;
    public static final int crop_image_menu_rotate_right;
    public static final int custom = 2131296449;
    public static final int customPanel = 2131296450;
    public static final int decor_content_parent = 2131296461;
    public static final int default_activity_button = 2131296462;
    public static final int edit_query = 2131296492;
    public static final int end = 2131296494;
    public static final int expand_activities_button = 2131296524;
    public static final int expanded_menu = 2131296525;
    public static final int fitCenter = 2131296533;
    public static final int forever = 2131296541;
    public static final int group_divider = 2131296553;
    public static final int home = 2131296560;
    public static final int icon = 2131296569;
    public static final int icon_group = 2131296570;
    public static final int image = 2131296574;
    public static final int info = 2131296602;
    public static final int italic = 2131296605;
    public static final int left = 2131296640;
    public static final int line1 = 2131296643;
    public static final int line3 = 2131296644;
    public static final int listMode = 2131296646;
    public static final int list_item = 2131296647;
    public static final int message = 2131296678;
    public static final int multiply = 2131296711;
    public static final int none = 2131296727;
    public static final int normal = 2131296728;
    public static final int notification_background = 2131296729;
    public static final int notification_main_column = 2131296730;
    public static final int notification_main_column_container = 2131296731;
    public static final int off = 2131296732;
    public static final int on = 2131296733;
    public static final int onTouch = 2131296736;
    public static final int oval = 2131296740;
    public static final int parentPanel = 2131296744;
    public static final int progress_circular = 2131296760;
    public static final int progress_horizontal = 2131296761;
    public static final int radio = 2131296764;
    public static final int rectangle = 2131296766;
    public static final int right = 2131296774;
    public static final int right_icon = 2131296776;
    public static final int right_side = 2131296777;
    public static final int screen = 2131296793;
    public static final int scrollIndicatorDown = 2131296795;
    public static final int scrollIndicatorUp = 2131296796;
    public static final int scrollView = 2131296797;
    public static final int search_badge = 2131296799;
    public static final int search_bar = 2131296800;
    public static final int search_button = 2131296801;
    public static final int search_close_btn = 2131296802;
    public static final int search_edit_frame = 2131296803;
    public static final int search_go_btn = 2131296804;
    public static final int search_mag_icon = 2131296805;
    public static final int search_plate = 2131296806;
    public static final int search_src_text = 2131296807;
    public static final int search_voice_btn = 2131296808;
    public static final int select_dialog_listview = 2131296809;
    public static final int shortcut = 2131296812;
    public static final int spacer = 2131296824;
    public static final int split_action_bar = 2131296828;
    public static final int src_atop = 2131296832;
    public static final int src_in = 2131296833;
    public static final int src_over = 2131296834;
    public static final int start = 2131296836;
    public static final int submenuarrow = 2131296846;
    public static final int submit_area = 2131296847;
    public static final int tabMode = 2131296853;
    public static final int tag_transition_group = 2131296864;
    public static final int tag_unhandled_key_event_manager = 2131296865;
    public static final int tag_unhandled_key_listeners = 2131296866;
    public static final int text = 2131296872;
    public static final int text2 = 2131296873;
    public static final int textSpacerNoButtons = 2131296875;
    public static final int textSpacerNoTitle = 2131296876;
    public static final int time = 2131296900;
    public static final int title = 2131296901;
    public static final int titleDividerNoCustom = 2131296902;
    public static final int title_template = 2131296903;
    public static final int top = 2131296906;
    public static final int topPanel = 2131296907;
    public static final int uniform = 2131296932;
    public static final int up = 2131296934;
    /**
     * Last literal field. A new id added with an initializer becomes a compile-time constant too,
     * while one declared without an initializer must also be assigned in the static block.
     */
    public static final int wrap_content = 2131296953;


    static {
        // The order of these assignments does not matter, since none reads another. Every blank
        // final declared above must be assigned here exactly once, or the class fails to compile.
        CropOverlayView = 2131296260;
        CropProgressBar = 2131296261;
        ImageView_image = 2131296263;
        cropImageView = 2131296442;
        crop_image_menu_crop = 2131296443;
        crop_image_menu_flip = 2131296444;
        crop_image_menu_flip_horizontally = 2131296445;
        crop_image_menu_flip_vertically = 2131296446;
        crop_image_menu_rotate_left = 2131296447;
        // Reading any of these fields from another class first triggers initialization of this
        // class, which runs this block.
        crop_image_menu_rotate_right = 2131296448;
    }
}
