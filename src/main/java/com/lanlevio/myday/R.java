package com.lanlevio.myday;

public final class R {
    /**
     * View-animation resource IDs. Each is 0x7f04xxxx: package 0x7f, type 0x04, then entry index, so
     * anim_alpha is 0x7f040000 (2130968576) and wb_loading_frame 0x7f04001a, index 26. As compile-time
     * constants they are inlined into callers, so a changed value needs every user recompiled.
     */
    public static final class anim {
        public static final int anim_alpha = 2130968576;

        public static final int fade_in = 2130968577;

        public static final int fade_out = 2130968578;

        public static final int fade_out_left = 2130968579;

        public static final int fragment_left_enter = 2130968580;

        public static final int fragment_left_exit = 2130968581;

        public static final int fragment_pop_left_enter = 2130968582;

        public static final int fragment_pop_left_exit = 2130968583;

        public static final int fragment_slide_left_in = 2130968584;

        public static final int fragment_slide_left_out = 2130968585;

        public static final int fragment_slide_right_out = 2130968586;

        public static final int pophidden_anim = 2130968587;

        public static final int popshow_anim = 2130968588;

        public static final int popup_enter = 2130968589;

        public static final int popup_exit = 2130968590;

        public static final int push_left_in = 2130968591;

        public static final int push_left_out = 2130968592;

        public static final int push_right_in = 2130968593;

        public static final int push_right_out = 2130968594;

        public static final int slide_in_bottom = 2130968595;

        public static final int slide_in_top = 2130968596;

        public static final int slide_left_in = 2130968597;

        public static final int slide_left_out = 2130968598;

        public static final int slide_out_bottom = 2130968599;

        public static final int slide_out_top = 2130968600;

        public static final int slide_right_in = 2130968601;

        public static final int wb_loading_frame = 2130968602;
        public static final int stack_left_in = 2130968603;
    }

    /**
     * Type 0x07; names shared with anim still map to different IDs.
     */
    public static final class animator {
        public static final int fragment_slide_left_in = 2131165184;

        public static final int fragment_slide_left_out = 2131165185;

        public static final int fragment_slide_right_out = 2131165186;

        public static final int slide_right_in = 2131165187;
    }

    /**
     * Attribute IDs, type 0x01, so adapterViewBackground is 0x7f010000 (2130771968). They name
     * attributes to look up through obtainStyledAttributes or a TypedArray. They are not attribute
     * values. They are inlined as compile-time constants, so callers must be rebuilt when any ID
     * changes.
     */
    public static final class attr {
        public static final int adapterViewBackground = 2130771968;

        public static final int headerBackground = 2130771969;

        public static final int headerTextColor = 2130771970;

        public static final int mode = 2130771971;

        public static final int modeMenu = 2130771972;

        public static final int viewAbove = 2130771973;

        public static final int viewBehind = 2130771974;

        public static final int behindOffset = 2130771975;

        public static final int behindWidth = 2130771976;

        public static final int behindScrollScale = 2130771977;

        public static final int touchModeAbove = 2130771978;

        public static final int touchModeBehind = 2130771979;

        public static final int shadowDrawable = 2130771980;

        public static final int shadowWidth = 2130771981;

        public static final int fadeEnabled = 2130771982;

        public static final int fadeDegree = 2130771983;

        public static final int selectorEnabled = 2130771984;

        public static final int selectorDrawable = 2130771985;

        /**
         * The vpi...Style attributes refer to styles. A theme can point each one at a style resource
         * rather than at a plain value.
         */
        public static final int vpiCirclePageIndicatorStyle = 2130771986;

        public static final int vpiIconPageIndicatorStyle = 2130771987;

        public static final int vpiLinePageIndicatorStyle = 2130771988;

        public static final int vpiTitlePageIndicatorStyle = 2130771989;

        public static final int vpiTabPageIndicatorStyle = 2130771990;

        public static final int vpiUnderlinePageIndicatorStyle = 2130771991;

        public static final int centered = 2130771992;

        public static final int selectedColor = 2130771993;

        public static final int strokeWidth = 2130771994;

        public static final int unselectedColor = 2130771995;

        public static final int fillColor = 2130771996;

        public static final int pageColor = 2130771997;

        public static final int radius = 2130771998;

        public static final int snap = 2130771999;

        public static final int strokeColor = 2130772000;

        public static final int lineWidth = 2130772001;

        public static final int gapWidth = 2130772002;

        public static final int clipPadding = 2130772003;

        public static final int footerColor = 2130772004;

        public static final int footerLineHeight = 2130772005;

        public static final int footerIndicatorStyle = 2130772006;

        public static final int footerIndicatorHeight = 2130772007;

        public static final int footerIndicatorUnderlinePadding = 2130772008;

        public static final int footerPadding = 2130772009;

        public static final int linePosition = 2130772010;

        public static final int selectedBold = 2130772011;

        public static final int titlePadding = 2130772012;

        public static final int topPadding = 2130772013;

        public static final int fades = 2130772014;

        public static final int fadeDelay = 2130772015;

        public static final int fadeLength = 2130772016;

        /**
         * IDs run contiguously whatever the name prefix: border_overlay is 0x7f010033, index 51,
         * directly after fadeLength.
         */
        public static final int border_width = 2130772017;

        public static final int border_color = 2130772018;

        public static final int border_overlay = 2130772019;
    }

    /**
     * Type 0x09. These are IDs, not flags: read with Resources.getBoolean, never test the int.
     */
    public static final class bool {
        public static final int default_circle_indicator_centered = 2131296256;

        public static final int default_circle_indicator_snap = 2131296257;

        public static final int default_line_indicator_centered = 2131296258;

        public static final int default_title_indicator_selected_bold = 2131296259;

        public static final int default_underline_indicator_fades = 2131296260;
    }

    /**
     * Type 0x08, so vpi__background_holo_dark is 0x7f080000 (2131230720). These are resource IDs, not
     * ARGB colors. Passing one straight to setTextColor or Paint.setColor paints an unrelated color,
     * so resolve it first with Resources.getColor.
     */
    public static final class color {
        public static final int vpi__background_holo_dark = 2131230720;

        public static final int vpi__background_holo_light = 2131230721;

        public static final int vpi__bright_foreground_holo_dark = 2131230722;

        public static final int vpi__bright_foreground_holo_light = 2131230723;

        public static final int vpi__bright_foreground_disabled_holo_dark = 2131230724;

        public static final int vpi__bright_foreground_disabled_holo_light = 2131230725;

        public static final int vpi__bright_foreground_inverse_holo_dark = 2131230726;

        public static final int vpi__bright_foreground_inverse_holo_light = 2131230727;

        public static final int default_circle_indicator_fill_color = 2131230728;

        public static final int default_circle_indicator_page_color = 2131230729;

        public static final int default_circle_indicator_stroke_color = 2131230730;

        public static final int default_line_indicator_selected_color = 2131230731;

        public static final int default_line_indicator_unselected_color = 2131230732;

        public static final int default_title_indicator_footer_color = 2131230733;

        public static final int default_title_indicator_selected_color = 2131230734;

        public static final int default_title_indicator_text_color = 2131230735;

        public static final int default_underline_indicator_selected_color = 2131230736;

        public static final int white = 2131230737;

        public static final int light_gray = 2131230738;

        public static final int bg_blue_tab = 2131230739;

        public static final int bg_txt_tab = 2131230740;

        public static final int font_list_dark_gray = 2131230741;

        public static final int font_list_item_blue = 2131230742;

        public static final int font_list_blue = 2131230743;

        public static final int font_list_light_black = 2131230744;

        public static final int font_list_middle_black = 2131230745;

        public static final int font_list_dark_black = 2131230746;

        public static final int font_list_dark_dark_black = 2131230747;

        public static final int font_list_black = 2131230748;

        public static final int light_gray1 = 2131230749;

        public static final int light_gray2 = 2131230750;

        public static final int light_gray3 = 2131230751;

        public static final int gray_apple = 2131230752;

        public static final int yellow = 2131230753;

        public static final int yellow2 = 2131230754;

        public static final int yellow3 = 2131230755;

        public static final int apply_gray = 2131230756;

        public static final int pop_black = 2131230757;

        public static final int red = 2131230758;

        public static final int item_line = 2131230759;

        public static final int item_line_vertical = 2131230760;

        public static final int phone_code = 2131230761;

        public static final int button_yellow = 2131230762;

        public static final int button_red = 2131230763;

        public static final int button_write = 2131230764;

        public static final int button_pressed_yellow = 2131230765;

        public static final int button_pressed_red = 2131230766;

        public static final int button_pressed_write = 2131230767;

        public static final int tb_munion_item_force = 2131230768;

        /**
         * Entries are not grouped by prefix: vpi__dark_theme and vpi__light_theme come after the app
         * colors, at indices 49 and 50 (0x31, 0x32).
         */
        public static final int vpi__dark_theme = 2131230769;

        public static final int vpi__light_theme = 2131230770;

        public static final int colorPressed = 2131230771;
    }

    /**
     * Type 0x0b, so default_circle_indicator_radius is 0x7f0b0000 (2131427328). These are IDs, not
     * sizes. getDimension or getDimensionPixelSize converts the stored dp or sp value to pixels for
     * the current display, so never use the int as a size.
     */
    public static final class dimen {
        public static final int default_circle_indicator_radius = 2131427328;

        public static final int default_circle_indicator_stroke_width = 2131427329;

        public static final int default_line_indicator_line_width = 2131427330;

        public static final int default_line_indicator_gap_width = 2131427331;

        public static final int default_line_indicator_stroke_width = 2131427332;

        public static final int default_title_indicator_clip_padding = 2131427333;

        public static final int default_title_indicator_footer_line_height = 2131427334;

        public static final int default_title_indicator_footer_indicator_height = 2131427335;

        public static final int default_title_indicator_footer_indicator_underline_padding = 2131427336;

        public static final int default_title_indicator_footer_padding = 2131427337;

        public static final int default_title_indicator_text_size = 2131427338;

        public static final int default_title_indicator_title_padding = 2131427339;

        public static final int default_title_indicator_top_padding = 2131427340;

        public static final int activity_horizontal_margin = 2131427341;

        public static final int activity_vertical_margin = 2131427342;

        public static final int txtSmallTextSize10 = 2131427343;

        public static final int txtSmallTextSize11 = 2131427344;

        public static final int txtSmallTextSize12 = 2131427345;

        public static final int txtSmallTextSize13 = 2131427346;

        /**
         * Index 19, between the 13 and 15 entries. The size comes from the resource, not from any
         * number in the name.
         */
        public static final int txtSmallTextSize = 2131427347;

        public static final int txtSmallTextSize15 = 2131427348;

        public static final int txtTextSize = 2131427349;

        public static final int txtBigTextSize17 = 2131427350;

        public static final int txtBigTitleSize = 2131427351;

        public static final int txtBigTextSize19 = 2131427352;

        public static final int txtBigTextSize20 = 2131427353;

        public static final int txtBigTextSize21 = 2131427354;

        public static final int txtBigTextSize22 = 2131427355;

        public static final int txtBigTextSize36 = 2131427356;

        public static final int margin = 2131427357;

        public static final int margin_flag = 2131427358;

        public static final int margin_left = 2131427359;

        public static final int shadow_width = 2131427360;

        public static final int slidingmenu_offset = 2131427361;
    }

    /**
     * Integer IDs for every drawable in the app, one constant per resource name. Each value splits
     * into three parts. The high byte 0x7f marks the app's own package, as distinct from platform
     * resources under 0x01. The next byte 0x02 is the drawable type. The low 16 bits are the entry
     * index. Because the high byte is below 0x80, every ID here is a positive int. The IDs are
     * assigned by the resource build, so they are not stable across builds. Pass them to resource APIs
     * by constant name, and never store the raw numbers in preferences, databases or network payloads.
     * Since these are static final ints with constant initializers, Java inlines them into calling
     * code. Anything compiled against an older copy keeps the older numbers until it is rebuilt.
     */
    public static final class drawable {
        /**
         * Entries 0 through 0x10f are numbered in name order; the ones added after them, from 0x110, are
         * not. Adding, removing or renaming a drawable that sorts before another one shifts every later
         * ID by one. This is another reason to look IDs up by name rather than by value.
         */
        public static final int animdraw2=0x7f020000;
        public static final int auth_follow_cb_chd=0x7f020001;
        public static final int auth_follow_cb_unc=0x7f020002;
        public static final int auth_title_back=0x7f020003;
        public static final int blue_point=0x7f020004;
        public static final int btn_back_nor=0x7f020005;
        public static final int btn_selector_gray=0x7f020006;
        public static final int btn_selector_red=0x7f020007;
        public static final int btn_selector_white=0x7f020008;
        public static final int btn_selector_yellow=0x7f020009;
        public static final int classic_platform_corners_bg=0x7f02000a;
        public static final int corners_apply_gray=0x7f02000b;
        public static final int corners_apply_yellow=0x7f02000c;
        public static final int corners_bg=0x7f02000d;
        public static final int corners_bg_square=0x7f02000e;
        public static final int corners_bg_square_position_item=0x7f02000f;
        public static final int corners_bg_square_price1=0x7f020010;
        public static final int corners_bg_square_price2=0x7f020011;
        public static final int design_red_point=0x7f020012;
        public static final int draw_ad_top=0x7f020013;
        public static final int edittext_back=0x7f020014;
        public static final int guide0=0x7f020015;
        public static final int guide1=0x7f020016;
        public static final int guide2=0x7f020017;
        public static final int ic_launcher=0x7f020018;
        public static final int img_404=0x7f020019;
        public static final int img_add=0x7f02001a;
        public static final int img_back=0x7f02001b;
        public static final int img_cancel=0x7f02001c;
        public static final int img_circle=0x7f02001d;
        public static final int img_email=0x7f02001e;
        public static final int img_fault=0x7f02001f;
        public static final int img_guide_jump=0x7f020020;
        public static final int img_guide_regist=0x7f020021;
        /**
         * The five loading frames sit at consecutive indices only because their names sort together. A
         * new drawable whose name falls between them would break the sequence. Code that animates them
         * should list each constant, not add an offset to img_loading1. The same applies to guide0 to
         * guide2, login_0 to login_4 and wb_loading_frame1 to wb_loading_frame5.
         */
        public static final int img_loading1=0x7f020022;
        public static final int img_loading2=0x7f020023;
        public static final int img_loading3=0x7f020024;
        public static final int img_loading4=0x7f020025;
        public static final int img_loading5=0x7f020026;
        public static final int img_mb_dft=0x7f020027;
        public static final int img_mb_explain=0x7f020028;
        public static final int img_mobile=0x7f020029;
        public static final int img_photo=0x7f02002a;
        public static final int img_pingpu=0x7f02002b;
        public static final int img_position_item_foot=0x7f02002c;
        public static final int img_resume_price1=0x7f02002d;
        public static final int img_resume_price2=0x7f02002e;
        public static final int img_resume_price3=0x7f02002f;
        public static final int img_resume_price_flag=0x7f020030;
        public static final int img_resume_price_m=0x7f020031;
        public static final int img_resume_price_right=0x7f020032;
        public static final int img_right=0x7f020033;
        public static final int img_shadow=0x7f020034;
        public static final int img_shadow_left=0x7f020035;
        public static final int img_share=0x7f020036;
        public static final int img_to_login=0x7f020037;
        public static final int light_blue_point=0x7f020038;
        public static final int list_right=0x7f020039;
        public static final int list_right_gray=0x7f02003a;
        public static final int ll_loading_outside=0x7f02003b;
        public static final int login_0=0x7f02003c;
        public static final int login_1=0x7f02003d;
        public static final int login_2=0x7f02003e;
        public static final int login_3=0x7f02003f;
        public static final int login_4=0x7f020040;
        public static final int logo_bluetooth=0x7f020041;
        public static final int logo_cust_attention=0x7f020042;
        public static final int logo_cust_qq=0x7f020043;
        public static final int logo_cust_wechat=0x7f020044;
        public static final int logo_cust_wechatmoments=0x7f020045;
        public static final int logo_douban=0x7f020046;
        public static final int logo_dropbox=0x7f020047;
        public static final int logo_email=0x7f020048;
        public static final int logo_evernote=0x7f020049;
        public static final int logo_facebook=0x7f02004a;
        public static final int logo_facebookmessenger=0x7f02004b;
        public static final int logo_flickr=0x7f02004c;
        public static final int logo_foursquare=0x7f02004d;
        public static final int logo_googleplus=0x7f02004e;
        public static final int logo_instagram=0x7f02004f;
        public static final int logo_instapaper=0x7f020050;
        public static final int logo_kaixin=0x7f020051;
        public static final int logo_kakaostory=0x7f020052;
        public static final int logo_kakaotalk=0x7f020053;
        public static final int logo_laiwang=0x7f020054;
        public static final int logo_laiwangmoments=0x7f020055;
        /**
         * Worked example of the split: 0x7f02005b gives package 0x7f, type 0x02 and entry 0x5b, which
         * is 91. This is the 92nd drawable in name order.
         */
        public static final int logo_line=0x7f020056;
        public static final int logo_linkedin=0x7f020057;
        public static final int logo_mingdao=0x7f020058;
        public static final int logo_pinterest=0x7f020059;
        public static final int logo_pocket=0x7f02005a;
        public static final int logo_qq=0x7f02005b;
        public static final int logo_qzone=0x7f02005c;
        public static final int logo_renren=0x7f02005d;
        public static final int logo_shortmessage=0x7f02005e;
        public static final int logo_sinaweibo=0x7f02005f;
        public static final int logo_sohusuishenkan=0x7f020060;
        public static final int logo_tencentweibo=0x7f020061;
        public static final int logo_tumblr=0x7f020062;
        public static final int logo_twitter=0x7f020063;
        public static final int logo_vkontakte=0x7f020064;
        public static final int logo_wechat=0x7f020065;
        public static final int logo_wechatfavorite=0x7f020066;
        public static final int logo_wechatmoments=0x7f020067;
        public static final int logo_whatsapp=0x7f020068;
        public static final int logo_yixin=0x7f020069;
        public static final int logo_yixinmoments=0x7f02006a;
        public static final int logo_youdao=0x7f02006b;
        public static final int my_0=0x7f02006c;
        public static final int my_1=0x7f02006d;
        public static final int pin=0x7f02006e;
        public static final int pingpu=0x7f02006f;
        public static final int positon_list_img=0x7f020070;
        public static final int prelogin=0x7f020071;
        public static final int pulltorefresh_down_arrow=0x7f020072;
        public static final int pulltorefresh_up_arrow=0x7f020073;
        public static final int resume_price=0x7f020074;
        public static final int shape_btn2=0x7f020075;
        public static final int shape_btn4=0x7f020076;
        public static final int shape_edt_gray=0x7f020077;
        public static final int shape_image=0x7f020078;
        public static final int shape_text_gray=0x7f020079;
        public static final int shared_explorer=0x7f02007a;
        public static final int skyblue_actionbar_back_btn=0x7f02007b;
        public static final int skyblue_actionbar_ok_btn=0x7f02007c;
        public static final int skyblue_editpage_bg=0x7f02007d;
        public static final int skyblue_editpage_close=0x7f02007e;
        public static final int skyblue_editpage_divider=0x7f02007f;
        public static final int skyblue_editpage_image_bg=0x7f020080;
        public static final int skyblue_editpage_image_remove=0x7f020081;
        public static final int skyblue_logo_baidutieba=0x7f020082;
        public static final int skyblue_logo_baidutieba_checked=0x7f020083;
        /**
         * Each skyblue_logo name is immediately followed by its _checked variant, so the checked ID is
         * currently the plain ID plus one, for example 0x7f020084 and 0x7f020085. That adjacency is
         * only a side effect of name ordering. A resource added under a name that sorts between the
         * two would separate them, so fetch the _checked constant by name.
         */
        public static final int skyblue_logo_bluetooth=0x7f020084;
        public static final int skyblue_logo_bluetooth_checked=0x7f020085;
        public static final int skyblue_logo_douban=0x7f020086;
        public static final int skyblue_logo_douban_checked=0x7f020087;
        public static final int skyblue_logo_dropbox=0x7f020088;
        public static final int skyblue_logo_dropbox_checked=0x7f020089;
        public static final int skyblue_logo_email=0x7f02008a;
        public static final int skyblue_logo_email_checked=0x7f02008b;
        public static final int skyblue_logo_evernote=0x7f02008c;
        public static final int skyblue_logo_evernote_checked=0x7f02008d;
        public static final int skyblue_logo_facebook=0x7f02008e;
        public static final int skyblue_logo_facebook_checked=0x7f02008f;
        public static final int skyblue_logo_facebookmessenger=0x7f020090;
        public static final int skyblue_logo_facebookmessenger_checked=0x7f020091;
        public static final int skyblue_logo_flickr=0x7f020092;
        public static final int skyblue_logo_flickr_checked=0x7f020093;
        public static final int skyblue_logo_foursquare=0x7f020094;
        public static final int skyblue_logo_foursquare_checked=0x7f020095;
        public static final int skyblue_logo_googleplus=0x7f020096;
        public static final int skyblue_logo_googleplus_checked=0x7f020097;
        public static final int skyblue_logo_instagram=0x7f020098;
        public static final int skyblue_logo_instagram_checked=0x7f020099;
        public static final int skyblue_logo_instapaper=0x7f02009a;
        public static final int skyblue_logo_instapaper_checked=0x7f02009b;
        public static final int skyblue_logo_kaixin=0x7f02009c;
        public static final int skyblue_logo_kaixin_checked=0x7f02009d;
        public static final int skyblue_logo_kakaostory=0x7f02009e;
        public static final int skyblue_logo_kakaostory_checked=0x7f02009f;
        public static final int skyblue_logo_kakaotalk=0x7f0200a0;
        public static final int skyblue_logo_kakaotalk_checked=0x7f0200a1;
        public static final int skyblue_logo_laiwangmoments=0x7f0200a2;
        public static final int skyblue_logo_laiwangmoments_checked=0x7f0200a3;
        public static final int skyblue_logo_line=0x7f0200a4;
        public static final int skyblue_logo_line_checked=0x7f0200a5;
        public static final int skyblue_logo_linkedin=0x7f0200a6;
        public static final int skyblue_logo_linkedin_checked=0x7f0200a7;
        public static final int skyblue_logo_mingdao=0x7f0200a8;
        public static final int skyblue_logo_mingdao_checked=0x7f0200a9;
        public static final int skyblue_logo_neteasemicroblog=0x7f0200aa;
        public static final int skyblue_logo_neteasemicroblog_checked=0x7f0200ab;
        public static final int skyblue_logo_pinterest=0x7f0200ac;
        public static final int skyblue_logo_pinterest_checked=0x7f0200ad;
        public static final int skyblue_logo_pocket=0x7f0200ae;
        public static final int skyblue_logo_pocket_checked=0x7f0200af;
        public static final int skyblue_logo_qq=0x7f0200b0;
        public static final int skyblue_logo_qq_checked=0x7f0200b1;
        public static final int skyblue_logo_qzone=0x7f0200b2;
        public static final int skyblue_logo_qzone_checked=0x7f0200b3;
        public static final int skyblue_logo_renren=0x7f0200b4;
        public static final int skyblue_logo_renren_checked=0x7f0200b5;
        public static final int skyblue_logo_shortmessage=0x7f0200b6;
        public static final int skyblue_logo_shortmessage_checked=0x7f0200b7;
        public static final int skyblue_logo_sinaweibo=0x7f0200b8;
        public static final int skyblue_logo_sinaweibo_checked=0x7f0200b9;
        public static final int skyblue_logo_sohumicroblog=0x7f0200ba;
        public static final int skyblue_logo_sohumicroblog_checked=0x7f0200bb;
        public static final int skyblue_logo_sohusuishenkan=0x7f0200bc;
        public static final int skyblue_logo_sohusuishenkan_checked=0x7f0200bd;
        public static final int skyblue_logo_tencentweibo=0x7f0200be;
        public static final int skyblue_logo_tencentweibo_checked=0x7f0200bf;
        public static final int skyblue_logo_tumblr=0x7f0200c0;
        public static final int skyblue_logo_tumblr_checked=0x7f0200c1;
        public static final int skyblue_logo_twitter=0x7f0200c2;
        public static final int skyblue_logo_twitter_checked=0x7f0200c3;
        public static final int skyblue_logo_vkontakte=0x7f0200c4;
        public static final int skyblue_logo_vkontakte_checked=0x7f0200c5;
        public static final int skyblue_logo_wechat=0x7f0200c6;
        public static final int skyblue_logo_wechat_checked=0x7f0200c7;
        public static final int skyblue_logo_wechatfavorite=0x7f0200c8;
        public static final int skyblue_logo_wechatfavorite_checked=0x7f0200c9;
        public static final int skyblue_logo_wechatmoments=0x7f0200ca;
        public static final int skyblue_logo_wechatmoments_checked=0x7f0200cb;
        public static final int skyblue_logo_whatsapp=0x7f0200cc;
        public static final int skyblue_logo_whatsapp_checked=0x7f0200cd;
        public static final int skyblue_logo_yixin=0x7f0200ce;
        public static final int skyblue_logo_yixin_checked=0x7f0200cf;
        public static final int skyblue_logo_yixinmoments=0x7f0200d0;
        public static final int skyblue_logo_yixinmoments_checked=0x7f0200d1;
        public static final int skyblue_logo_youdao=0x7f0200d2;
        public static final int skyblue_logo_youdao_checked=0x7f0200d3;
        public static final int skyblue_platform_checked=0x7f0200d4;
        public static final int skyblue_platform_checked_disabled=0x7f0200d5;
        public static final int skyblue_platform_list_item=0x7f0200d6;
        public static final int skyblue_platform_list_item_selected=0x7f0200d7;
        public static final int skyblue_platform_list_selector=0x7f0200d8;
        public static final int ssdk_auth_title_back=0x7f0200d9;
        public static final int ssdk_back_arr=0x7f0200da;
        public static final int ssdk_logo=0x7f0200db;
        public static final int ssdk_oks_ptr_ptr=0x7f0200dc;
        public static final int ssdk_oks_shake_to_share_back=0x7f0200dd;
        public static final int ssdk_oks_yaoyiyao=0x7f0200de;
        public static final int ssdk_title_div=0x7f0200df;
        /**
         * Several groups share a name prefix, such as ssdk_, tb_munion_, umeng_ and vpi__. Prefix
         * order alone places each group in one contiguous block. The blocks have no boundary that code
         * can rely on, and they move when anything earlier in name order changes.
         */
        public static final int tb_munion_aditem=0x7f0200e0;
        public static final int tb_munion_icon=0x7f0200e1;
        public static final int tb_munion_item_selector=0x7f0200e2;
        public static final int title_back=0x7f0200e3;
        public static final int title_shadow=0x7f0200e4;
        public static final int txt_selector=0x7f0200e5;
        public static final int umeng_common_download_notification=0x7f0200e6;
        public static final int umeng_common_gradient_green=0x7f0200e7;
        public static final int umeng_common_gradient_orange=0x7f0200e8;
        public static final int umeng_common_gradient_red=0x7f0200e9;
        public static final int umeng_update_btn_check_off_focused_holo_light=0x7f0200ea;
        public static final int umeng_update_btn_check_off_holo_light=0x7f0200eb;
        public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f0200ec;
        public static final int umeng_update_btn_check_on_focused_holo_light=0x7f0200ed;
        public static final int umeng_update_btn_check_on_holo_light=0x7f0200ee;
        public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f0200ef;
        public static final int umeng_update_button_cancel_bg_focused=0x7f0200f0;
        public static final int umeng_update_button_cancel_bg_normal=0x7f0200f1;
        public static final int umeng_update_button_cancel_bg_selector=0x7f0200f2;
        public static final int umeng_update_button_cancel_bg_tap=0x7f0200f3;
        public static final int umeng_update_button_ok_bg_focused=0x7f0200f4;
        public static final int umeng_update_button_ok_bg_normal=0x7f0200f5;
        public static final int umeng_update_button_ok_bg_selector=0x7f0200f6;
        public static final int umeng_update_button_ok_bg_tap=0x7f0200f7;
        public static final int umeng_update_close_bg_normal=0x7f0200f8;
        public static final int umeng_update_close_bg_tap=0x7f0200f9;
        public static final int umeng_update_dialog_bg=0x7f0200fa;
        public static final int umeng_update_title_bg=0x7f0200fb;
        public static final int umeng_update_wifi_disable=0x7f0200fc;
        public static final int vpi__tab_indicator=0x7f0200fd;
        public static final int vpi__tab_selected_focused_holo=0x7f0200fe;
        public static final int vpi__tab_selected_holo=0x7f0200ff;
        public static final int vpi__tab_selected_pressed_holo=0x7f020100;
        public static final int vpi__tab_unselected_focused_holo=0x7f020101;
        public static final int vpi__tab_unselected_holo=0x7f020102;
        public static final int vpi__tab_unselected_pressed_holo=0x7f020103;
        public static final int wb_loading_frame1=0x7f020104;
        public static final int wb_loading_frame2=0x7f020105;
        public static final int wb_loading_frame3=0x7f020106;
        public static final int wb_loading_frame4=0x7f020107;
        public static final int wb_loading_frame5=0x7f020108;
        public static final int welcome_list_dft=0x7f020109;
        public static final int welcome_list_dft2=0x7f02010a;
        public static final int welcome_list_img1=0x7f02010b;
        public static final int welcome_list_img2=0x7f02010c;
        public static final int welcome_list_img3=0x7f02010d;
        public static final int welcome_title_img=0x7f02010e;
        /**
         * This was the highest index, 0x10f or 271: indices 0 through 271 have no gaps. Entries added
         * later follow it, starting at 0x110.
         */
        public static final int xxx=0x7f02010f;
        public static final int ic_logo_placeholder_4=0x7f020110;
        public static final int list_item_white=0x7f020111;
        public static final int promo_ad=0x7f020112;
        public static final int title_bar_web_browser=0x7f020113;
        public static final int website=0x7f020114;
    }

    /**
     * Each constant is an Android resource ID laid out as 0xPPTTEEEE: a package byte, a type byte and
     * an entry index. For this app the package byte is 0x7f, and every view ID here shares the type
     * byte 0x06. Any value added to this class must keep that prefix and must not reuse another entry.
     * For example, action_settings is 0x7f0600cf, which is entry 0xcf, or 207.
     */
    public static final class id {
    	/**
    	 * These are compile-time constants, so javac copies the number into every class that reads
    	 * them. A changed value only takes effect once those classes are recompiled. It must also
    	 * match the packaged resource table; otherwise findViewById finds the wrong view or returns
    	 * null.
    	 */
    	public static final int action_settings=0x7f0600cf;
    	public static final int actionbarLayout=0x7f06009f;
    	public static final int ad_image=0x7f0600b5;
    	public static final int address=0x7f060089;
    	public static final int atDescTextView=0x7f0600ab;
    	public static final int atLayout=0x7f0600a6;
    	public static final int atTextView=0x7f0600aa;
    	public static final int authcode=0x7f06001e;
    	public static final int backImageView=0x7f0600ae;
    	/**
    	 * The numbered families blockN, imgN, txtN and txtContentN are not contiguous in value. block1
    	 * is entry 0x14 but block2 is 0x2f, and txt4 is 0x18 while txt5 is 0x39. Never reach an ID by
    	 * adding an offset to the first one; name each ID directly.
    	 */
    	public static final int block1=0x7f060014;
    	public static final int block10=0x7f06004c;
    	public static final int block11=0x7f060029;
    	public static final int block2=0x7f06002f;
    	public static final int block3=0x7f060032;
    	public static final int block4=0x7f060035;
    	public static final int block5=0x7f060038;
    	public static final int block6=0x7f06003c;
    	public static final int block7=0x7f060040;
    	public static final int block8=0x7f060044;
    	public static final int block9=0x7f060048;
    	public static final int block_left=0x7f060063;
    	public static final int block_login=0x7f06005d;
    	public static final int block_right=0x7f060064;
    	public static final int both=0x7f060002;
    	public static final int bottom=0x7f06000d;
    	public static final int bottom_view=0x7f060090;
    	public static final int btnAdd=0x7f060092;
    	public static final int btnAgree=0x7f060099;
    	public static final int btnApply=0x7f060091;
    	public static final int btnCancel=0x7f060082;
    	public static final int btnCode=0x7f060020;
    	public static final int btnEduBg=0x7f060053;
    	public static final int btnJump=0x7f0600c6;
    	public static final int btnLogin=0x7f060076;
    	public static final int btnNext=0x7f06009d;
    	public static final int btnRegist=0x7f0600c7;
    	public static final int btnToBack=0x7f060084;
    	public static final int btnToLogin=0x7f060085;
    	public static final int btnToOther=0x7f060054;
    	public static final int btnWorkExp=0x7f060051;
    	public static final int btn_delete=0x7f060056;
    	public static final int btn_exit=0x7f060069;
    	public static final int btn_save=0x7f060055;
    	public static final int checkedImageView=0x7f0600b3;
    	public static final int closeImageView=0x7f0600a3;
    	public static final int container=0x7f060010;
    	public static final int container2=0x7f060013;
    	public static final int degree=0x7f06008b;
    	public static final int divider=0x7f0600a4;
    	public static final int duty=0x7f06008e;
    	public static final int edtCode=0x7f06001f;
    	public static final int edtLoginId=0x7f06001b;
    	public static final int edtPassword=0x7f06001d;
    	public static final int edt_input=0x7f06006c;
    	public static final int fullscreen=0x7f060008;
    	public static final int gridView=0x7f0600b0;
    	public static final int gridview=0x7f060003;
    	public static final int guideContainer=0x7f060011;
    	public static final int hScrollView=0x7f0600a8;
    	public static final int header=0x7f060023;
    	public static final int imageRemoveBtn=0x7f0600ad;
    	public static final int imageView=0x7f0600ac;
    	public static final int imagesLinearLayout=0x7f0600a9;
    	public static final int img=0x7f06009e;
    	public static final int img1=0x7f06002e;
    	public static final int img10=0x7f06004f;
    	public static final int img11=0x7f06002c;
    	public static final int img2=0x7f060031;
    	public static final int img3=0x7f060034;
    	public static final int img4=0x7f060037;
    	public static final int img5=0x7f06003b;
    	public static final int img6=0x7f06003f;
    	public static final int img7=0x7f060043;
    	public static final int img8=0x7f060047;
    	public static final int img9=0x7f06004b;
    	public static final int imgBanner=0x7f060074;
    	public static final int imgMenu=0x7f06005b;
    	public static final int income=0x7f060072;
    	public static final int layout_fla=0x7f0600c8;
    	public static final int layout_rel=0x7f0600cb;
    	public static final int left=0x7f060005;
    	public static final int line=0x7f060083;
    	public static final int linearLayout1=0x7f060073;
    	public static final int list=0x7f06009b;
    	/**
    	 * Entries such as rel, rel1 and txtSuccess break the alphabetical order of the names. Only the
    	 * value matters, so moving a declaration is harmless. Giving two names the same value would
    	 * make their views indistinguishable.
    	 */
    	public static final int rel=0x7f06009c;
    	public static final int rel1=0x7f060065;
    	public static final int listEduBg=0x7f060052;
    	public static final int listWorkExp=0x7f060050;
    	public static final int listview=0x7f060075;
    	public static final int loading=0x7f060026;
    	public static final int loginId=0x7f06001a;
    	public static final int login_container=0x7f060022;
    	public static final int logoImageView=0x7f0600b1;
    	public static final int mBack=0x7f060019;
    	public static final int mSave=0x7f06006a;
    	public static final int mShare=0x7f060071;
    	public static final int main=0x7f060025;
    	public static final int mainRelLayout=0x7f0600a0;
    	public static final int margin=0x7f060007;
    	public static final int mb_explain=0x7f06007d;
    	public static final int menu=0x7f06005a;
    	public static final int menu_frame=0x7f06007e;
    	public static final int nameTextView=0x7f0600b2;
    	public static final int none=0x7f06000a;
    	public static final int okImageView=0x7f0600af;
    	public static final int page1=0x7f06000f;
    	public static final int page2=0x7f060012;
    	public static final int password=0x7f06001c;
    	public static final int pop_list=0x7f060087;
    	public static final int pop_title=0x7f060086;
    	public static final int position=0x7f060088;
    	public static final int position_count=0x7f0600ca;
    	public static final int pre_login_img=0x7f060093;
    	public static final int progressBar=0x7f060027;
    	public static final int ptlScrollView=0x7f060070;
    	/**
    	 * Entry indices follow the resource table, not the declaration order. pullDownFromTop is entry
    	 * 0, pullUpFromBottom is 1 and both is 2, although they appear far down the list.
    	 */
    	public static final int pullDownFromTop=0x7f060000;
    	public static final int pullUpFromBottom=0x7f060001;
    	public static final int pull_refresh_list=0x7f060058;
    	public static final int pull_to_refresh_image=0x7f060097;
    	public static final int pull_to_refresh_progress=0x7f060096;
    	public static final int pull_to_refresh_text=0x7f060095;
    	public static final int read_count=0x7f0600ce;
    	public static final int regist=0x7f060098;
    	public static final int relShouyi=0x7f06007a;
    	public static final int rel_forget=0x7f060077;
    	public static final int rel_input=0x7f06006b;
    	public static final int txtSuccess=0x7f060062;
    	public static final int require=0x7f06008f;
    	public static final int reset=0x7f060021;
    	public static final int right=0x7f060006;
    	public static final int salary=0x7f06008d;
    	public static final int scroll=0x7f060059;
    	public static final int second=0x7f06005c;
    	public static final int selected_view=0x7f060009;
    	public static final int shouyi=0x7f06007b;
    	public static final int slidingmenumain=0x7f0600b4;
    	public static final int textCounterTextView=0x7f0600a7;
    	public static final int textEditText=0x7f0600a5;
    	public static final int titleEditText=0x7f0600a2;
    	public static final int titleLayout=0x7f0600a1;
    	public static final int top=0x7f06000e;
    	public static final int triangle=0x7f06000b;
    	public static final int tvTop=0x7f060024;
    	public static final int tv_text=0x7f06007f;
    	public static final int txt1=0x7f060015;
    	public static final int txt10=0x7f06004d;
    	public static final int txt11=0x7f06002a;
    	public static final int txt2=0x7f060016;
    	public static final int txt3=0x7f060017;
    	public static final int txt4=0x7f060018;
    	public static final int txt404=0x7f06006f;
    	public static final int txt5=0x7f060039;
    	public static final int txt6=0x7f06003d;
    	public static final int txt7=0x7f060041;
    	public static final int txt8=0x7f060045;
    	public static final int txt9=0x7f060049;
    	public static final int txtAccount=0x7f06007c;
    	public static final int txtBack=0x7f06009a;
    	public static final int txtContent1=0x7f06002d;
    	public static final int txtContent10=0x7f06004e;
    	public static final int txtContent11=0x7f06002b;
    	public static final int txtContent2=0x7f060030;
    	public static final int txtContent3=0x7f060033;
    	public static final int txtContent4=0x7f060036;
    	public static final int txtContent5=0x7f06003a;
    	public static final int txtContent6=0x7f06003e;
    	public static final int txtContent7=0x7f060042;
    	public static final int txtContent8=0x7f060046;
    	public static final int txtContent9=0x7f06004a;
    	public static final int txtContext=0x7f060081;
    	public static final int txtCotent=0x7f060094;
    	public static final int txtEmail=0x7f060067;
    	public static final int txtForget=0x7f060078;
    	public static final int txtGender=0x7f060060;
    	public static final int txtInputCount=0x7f06006d;
    	public static final int txtIntent=0x7f060061;
    	public static final int txtName=0x7f06005f;
    	public static final int txtPhone=0x7f060066;
    	public static final int txtPrice=0x7f060068;
    	public static final int txtRegist=0x7f060079;
    	public static final int txtTip=0x7f060080;
    	public static final int txt_company_content=0x7f0600cd;
    	public static final int txt_company_name=0x7f0600cc;
    	public static final int txt_company_title=0x7f0600c9;
    	public static final int txt_login=0x7f06005e;
    	public static final int txtprogressBar=0x7f060028;
    	public static final int type=0x7f06008c;
    	public static final int umeng_common_icon_view=0x7f0600b6;
    	public static final int umeng_common_notification=0x7f0600ba;
    	public static final int umeng_common_notification_controller=0x7f0600b7;
    	public static final int umeng_common_progress_bar=0x7f0600bd;
    	public static final int umeng_common_progress_text=0x7f0600bc;
    	public static final int umeng_common_rich_notification_cancel=0x7f0600b9;
    	public static final int umeng_common_rich_notification_continue=0x7f0600b8;
    	public static final int umeng_common_title=0x7f0600bb;
    	public static final int umeng_update_content=0x7f0600c1;
    	public static final int umeng_update_frame=0x7f0600be;
    	public static final int umeng_update_id_cancel=0x7f0600c4;
    	public static final int umeng_update_id_check=0x7f0600c2;
    	public static final int umeng_update_id_close=0x7f0600c0;
    	public static final int umeng_update_id_ignore=0x7f0600c5;
    	public static final int umeng_update_id_ok=0x7f0600c3;
    	public static final int umeng_update_wifi_indicator=0x7f0600bf;
    	public static final int underline=0x7f06000c;
    	public static final int view_Error=0x7f06006e;
    	public static final int viewpager=0x7f060057;
    	public static final int webview=0x7f060004;
    	public static final int year=0x7f06008a;
	public static final int amount=0x7f0600d0;
	public static final int fieldLState=0x7f0600d1;
	public static final int fieldStrJobName=0x7f0600d2;
	public static final int fieldStrCompany=0x7f0600d3;
	public static final int fieldDtJobTime=0x7f0600d4;
	public static final int checkbox=0x7f0600d5;
	public static final int label=0x7f0600d6;
	public static final int text_value_1=0x7f0600d7;
	public static final int text_value_2=0x7f0600d8;
	public static final int tv_title=0x7f0600d9;
	public static final int JoblistItem_CompanyLogo=0x7f0600dd;
	public static final int JoblistItem_SalaryValue=0x7f0600e0;
	public static final int JoblistItem_LocationValue=0x7f0600e3;
	public static final int button_submit=0x7f0600f4;
	public static final int company=0x7f0600f9;
	public static final int confirm=0x7f0600fa;
	public static final int content_layout=0x7f0600fb;
	public static final int empty=0x7f0600ff;
	public static final int exp_text=0x7f060105;
	public static final int firstRow=0x7f060106;
	public static final int fourthRow=0x7f060107;
	public static final int job_list_view=0x7f06010d;
	public static final int job_name=0x7f06010e;
	public static final int layout_root=0x7f06010f;
	public static final int list_price=0x7f060112;
	public static final int loadingView3=0x7f060114;
	public static final int login2=0x7f060116;
	public static final int main_component=0x7f060119;
	public static final int main_layout=0x7f06011a;
	public static final int menuToggleRow=0x7f06011b;
	public static final int okButton=0x7f06011e;
	public static final int oneword=0x7f06011f;
	public static final int progress_view=0x7f060124;
	public static final int row_attend_job=0x7f060129;
	public static final int row_birthday=0x7f06012a;
	public static final int row_company=0x7f06012b;
	public static final int row_degree=0x7f06012c;
	public static final int row_edit=0x7f06012e;
	public static final int row_email=0x7f06012f;
	public static final int row_exp=0x7f060130;
	public static final int row_job_name=0x7f060131;
	public static final int row_job_state=0x7f060132;
	public static final int row_mobile=0x7f060133;
	public static final int row_name=0x7f060134;
	public static final int row_oneword=0x7f060135;
	public static final int row_price=0x7f060136;
	public static final int row_sex=0x7f060137;
	public static final int row_work_year=0x7f060138;
	public static final int secondRow=0x7f060139;
	public static final int startButton=0x7f06013e;
	public static final int sub_component=0x7f06013f;
	public static final int sub_layout=0x7f060140;
	public static final int text_value_3=0x7f060143;
	public static final int text_value_4=0x7f060144;
	public static final int text_value_5=0x7f060145;
	public static final int text_value_6=0x7f060146;
	public static final int text_value_7=0x7f060147;
	public static final int text_value_8=0x7f060148;
	public static final int text_value_9=0x7f060149;
	public static final int text_value_10=0x7f06014a;
	public static final int text_value_11=0x7f06014b;
	public static final int text_value_13=0x7f06014c;
	public static final int thirdRow=0x7f06014d;
	public static final int title_bar_menu_btn=0x7f060151;
	public static final int title_bar_web_browser=0x7f060152;
	public static final int web_view_loading_layout=0x7f060159;
	public static final int work_year_text=0x7f06015b;
	public static final int job_title=0x7f06015c;
    }

    /**
     * Integer resources use type byte 0x0a. The five entries here run contiguously from 0 to 4.
     */
    public static final class integer {
    	public static final int default_circle_indicator_orientation=0x7f0a0000;
    	public static final int default_title_indicator_footer_indicator_style=0x7f0a0001;
    	public static final int default_title_indicator_line_position=0x7f0a0002;

    	public static final int default_underline_indicator_fade_delay=0x7f0a0003;
    	public static final int default_underline_indicator_fade_length=0x7f0a0004;
    }

    /**
     * Layout resources use type byte 0x03; these are the IDs that setContentView and
     * LayoutInflater.inflate take. Every entry index from 0x00 through 0x3c appears exactly once; the
     * 13 layouts after them keep their indices between 0x41 and 0x62, 74 layouts in total. Any new value
     * therefore must take an index that no entry here holds.
     */
    public static final class layout {

    	public static final int activity=0x7f030000;
    	public static final int activity_main=0x7f030001;
    	public static final int apply_record_item=0x7f030002;
    	public static final int forget=0x7f030003;
    	public static final int fragment_common=0x7f030004;
    	public static final int fragment_editor_resume=0x7f030005;
    	public static final int fragment_edu_bg=0x7f030006;
    	public static final int fragment_guide=0x7f030007;
    	public static final int fragment_listview=0x7f030008;
    	public static final int fragment_listview_apply=0x7f030009;
    	public static final int fragment_me=0x7f03000a;
    	public static final int fragment_position_list=0x7f03000b;
    	public static final int fragment_preview_resume=0x7f03000c;
    	public static final int fragment_resume_input=0x7f03000d;
    	public static final int fragment_webview=0x7f03000e;
    	public static final int fragment_welcome=0x7f03000f;
    	public static final int fragment_welcome_detail=0x7f030010;
    	public static final int fragment_work_exp=0x7f030011;
    	public static final int include_loading=0x7f030012;
    	public static final int income_reocrd_item=0x7f030013;
    	public static final int internal_welcome_main=0x7f030014;
    	public static final int line=0x7f030015;
    	public static final int line2=0x7f030016;
    	public static final int line_2px=0x7f030017;
    	public static final int line_back=0x7f030018;
    	public static final int line_item=0x7f030019;
    	public static final int line_vertical=0x7f03001a;
    	public static final int line_white=0x7f03001b;
    	public static final int login=0x7f03001c;
    	/**
    	 * menu_frame_left (0x1e) is declared before mb_account (0x1d). The order of declarations has
    	 * no effect; only each name's value counts.
    	 */
    	public static final int menu_frame_left=0x7f03001e;
    	public static final int mb_account=0x7f03001d;
    	public static final int pop_list_item=0x7f03001f;
    	public static final int popup_toback=0x7f030020;
    	public static final int popup_toexit=0x7f030021;
    	public static final int popup_tologin=0x7f030022;
    	public static final int popup_toresume=0x7f030023;
    	public static final int popwindowlayout=0x7f030024;
    	public static final int pre_login=0x7f030027;
    	/**
    	 * pull_to_refresh_header is entry 0x2a but is declared between 0x27 and 0x25. Search by name,
    	 * not by position, when checking for a value.
    	 */
    	public static final int pull_to_refresh_header=0x7f03002a;
    	public static final int position_detail=0x7f030025;
    	public static final int position_list_item=0x7f030026;
    	public static final int preview_resume_item0=0x7f030028;
    	public static final int preview_resume_item1=0x7f030029;
    	public static final int regist=0x7f03002b;
    	public static final int resume_item=0x7f03002c;
    	public static final int resume_list_item=0x7f03002d;
    	public static final int resume_price=0x7f03002e;
    	public static final int resume_price_item=0x7f03002f;
    	public static final int skyblue_editpage=0x7f030030;
    	public static final int skyblue_editpage_at_layout=0x7f030031;
    	public static final int skyblue_editpage_inc_image_layout=0x7f030032;
    	public static final int skyblue_share_actionbar=0x7f030033;
    	public static final int skyblue_share_platform_list=0x7f030034;
    	public static final int skyblue_share_platform_list_item=0x7f030035;
    	public static final int slidingmenumain=0x7f030036;
    	public static final int tb_munion_aditem=0x7f030037;
    	public static final int top_title_2=0x7f030038;
    	public static final int umeng_common_download_notification=0x7f030039;
    	public static final int umeng_update_dialog=0x7f03003a;
    	public static final int viewpager_guide=0x7f03003b;
    	public static final int welcome_list_item=0x7f03003c;
	public static final int edu_exp_list_item=0x7f030041;
	public static final int work_exp_list_item=0x7f030042;
	public static final int agreement_content=0x7f030049;
	public static final int dialog_login=0x7f03004d;
	public static final int dialog_login_required=0x7f03004e;
	public static final int dialog_logout=0x7f03004f;
	public static final int dialog_resume_required=0x7f030050;
	public static final int exit_dialog_view=0x7f030051;
	public static final int fragment_company_detail=0x7f030053;
	public static final int fragment_leftmenu=0x7f030054;
	public static final int header_menu=0x7f030059;
	public static final int web_page_layout=0x7f030061;
	public static final int welcome_header_layout=0x7f030062;
    }

    public static final class menu {
    	/**
    	 * Menu resources use type byte 0x0d; main is the only entry, at index 0.
    	 */
    	public static final int main = 0x7f0d0000;
    }

    /**
     * String resources use type byte 0x05. The declarations follow neither name nor value order, yet
     * they cover entries 0x00 through 0x81 with no gap: 130 strings. Before adding a value, check the
     * whole class, because a reused value would make two names resolve to the same text.
     */
    public static final class string {
        public static final int app_name = 0x7f05005c;

        public static final int list_friends = 0x7f050055;
        public static final int finish = 0x7f05004d;
        public static final int pull_to_refresh = 0x7f050057;
        public static final int release_to_refresh = 0x7f050058;
        public static final int refreshing = 0x7f050059;

        public static final int action_settings = 0x7f05005d;
        /**
         * Hex digits are case-insensitive in Java, so 0x7F050061 equals 0x7f050061. The upper-case
         * spelling here and from tumblr through instapaper_pwd changes nothing.
         */
        public static final int no_detial = 0x7F050061;

        public static final int select_one_plat_at_least = 0x7f050054;
        public static final int share_canceled = 0x7f050053;

        public static final int can_not_find_version_name = 0x7f050062;

        public static final int loding = 0x7f05005e;
        public static final int setting_login_out = 0x7f05005f;

        public static final int shake2share = 0x7f05005a;

        public static final int multi_share = 0x7f050051;
        public static final int share = 0x7f050050;
        public static final int share_to = 0x7f05004f;
        public static final int share_to_qzone = 0x7f050046;
        public static final int share_to_qq = 0x7f050047;
        public static final int share_to_baidutieba = 0x7f050045;
        public static final int share_to_mingdao = 0x7f050049;
        public static final int share_to_qzone_default = 0x7f05004a;
        public static final int mingdao_share_content = 0x7f050048;

        public static final int select_a_friend = 0x7f05005b;

        public static final int share_completed = 0x7f050052;
        public static final int share_failed = 0x7f050056;

        public static final int sharing = 0x7f05004e;

        public static final int use_login_button = 0x7f05004b;
        public static final int cancel = 0x7f05004c;

        public static final int website = 0x7f050008;
        public static final int weibo_upload_content = 0x7f050009;
        public static final int wechat_client_inavailable = 0x7f05000a;
        public static final int google_plus_client_inavailable = 0x7f05000b;
        public static final int qq_client_inavailable = 0x7f05000c;
        public static final int pinterest_client_inavailable = 0x7f05000d;
        public static final int instagram_client_inavailable = 0x7f05000e;
        public static final int yixin_client_inavailable = 0x7f05000f;
        public static final int line_client_inavailable = 0x7f050010;
        public static final int kakaotalk_client_inavailable = 0x7f050011;
        public static final int kakaostory_client_inavailable = 0x7f050012;
        public static final int whatsapp_client_inavailable = 0x7f050013;
        public static final int baidutieba_client_inavailable = 0x7f050014;
        public static final int laiwang_client_inavailable = 0x7f050015;

        public static final int weibo_oauth_regiseter = 0x7f050007;

        /**
         * The pull_to_refresh_*_label strings occupy entries 0 to 5. pull_to_refresh,
         * release_to_refresh and refreshing, at 0x57 to 0x59, are separate entries, so editing the
         * text of one set leaves the other unchanged.
         */
        public static final int pull_to_refresh_pull_label = 0x7f050000;
        public static final int pull_to_refresh_release_label = 0x7f050001;
        public static final int pull_to_refresh_refreshing_label = 0x7f050002;
        public static final int pull_to_refresh_tap_label = 0x7f050003;
        public static final int pull_to_refresh_release_loading_label = 0x7f050004;
        public static final int pull_to_refresh_loading_label = 0x7f050005;

        public static final int facebook=0x7f05001c;
        public static final int twitter=0x7f05001d;
        public static final int renren=0x7f05001e;
        public static final int kaixin=0x7f05001f;

        public static final int wechat =0x7f050019;
        public static final int wechatmoments =0x7f05001a;
        public static final int wechatfavorite =0x7f05001b;

        public static final int qzone =0x7f050018;

        public static final int instapager_login_html=0x7f050006;
        public static final int sinaweibo=0x7f050016;
        public static final int tencentweibo=0x7f050017;
        public static final int neteasemicroblog=0x7f050024;
        public static final int email = 0x7f050020;
        public static final int shortmessage = 0x7f050021;
        public static final int sohumicroblog = 0x7f050022;
        public static final int sohusuishenkan = 0x7f050023;
        public static final int douban = 0x7f050025;
        public static final int youdao = 0x7f050026;
        public static final int evernote = 0x7f050027;
        public static final int linkedin = 0x7f050028;
        public static final int googleplus = 0x7f050029;
        public static final int facebookmessenger = 0x7f050041;
        public static final int qq = 0x7f05002b;
        public static final int foursquare = 0x7f05002a;
        public static final int pinterest = 0x7f05002c;
        public static final int flickr = 0x7f05002d;
        public static final int dropbox = 0x7f05002f;
        public static final int vkontakte = 0x7f050030;
        public static final int instagram = 0x7f050031;
        public static final int yixin = 0x7f050032;
        public static final int yixinmoments = 0x7f050033;
        public static final int mingdao = 0x7f050034;
        public static final int kakaotalk = 0x7f050035;
        public static final int kakaostory = 0x7f050036;
        public static final int line = 0x7f050037;
        public static final int bluetooth = 0x7f050038;
        public static final int whatsapp = 0x7f050039;
        public static final int instapaper_login = 0x7f05003e;
        public static final int instapaper_logining = 0x7f05003f;
        public static final int instapager_email_or_password_incorrect = 0x7f050040;
        public static final int baidutieba = 0x7f050042;
        public static final int laiwang = 0x7f050043;
        public static final int laiwangmoments = 0x7f050044;
        public static final int tumblr = 0x7F05002E;
        public static final int pocket = 0x7F05003A;
        public static final int instapaper = 0x7F05003B;
        public static final int instapaper_email = 0x7F05003C;
        public static final int instapaper_pwd = 0x7F05003D;

        public static final int umeng_common_action_info_exist = 0x7f050064;
        public static final int umeng_common_info_interrupt = 0x7f050065;
        public static final int umeng_common_action_pause = 0x7f050066;
        public static final int umeng_common_action_continue = 0x7f050067;
        public static final int umeng_common_action_cancel = 0x7f050068;
        public static final int umeng_common_download_notification_prefix = 0x7f050069;
        public static final int umeng_common_pause_notification_prefix = 0x7f05006a;
        public static final int umeng_common_start_download_notification = 0x7f05006b;
        public static final int umeng_common_start_patch_notification = 0x7f05006c;
        public static final int umeng_common_download_failed = 0x7f05006e;
        public static final int umeng_common_download_finish = 0x7f05006f;
        public static final int umeng_common_silent_download_finish = 0x7f050071;

        /**
         * Entries 0x64 through 0x80 hold only umeng_common_* and UM* strings with no gap.
         * UMBreak_Network is 0x73, and UMUpdateTitle, declared much lower, is 0x74.
         */
        public static final int UMBreak_Network = 0x7f050073;

        public static final int umeng_common_icon = 0x7f050072;

        public static final int UMNewVersion = 0x7f050075;
        public static final int UMGprsCondition = 0x7f050079;
        public static final int UMIgnore = 0x7f05007d;

        public static final int tb_munion_tip_download_prefix = 0x7f050063;

        public static final int umeng_common_network_break_alert = 0x7f05006d;
        public static final int umeng_common_patch_finish = 0x7f050070;

        public static final int version_information = 0x7f050060;

        public static final int UMNotNow = 0x7f05007c;

        // 友盟自动更新接口相关字符串
        public static final int UMUpdateTitle = 0x7f050074;
        public static final int UMUpdateContent = 0x7f050076;
        public static final int UMUpdateSize = 0x7f050077;
        public static final int UMTargetSize = 0x7f050078;
        public static final int UMUpdateNow = 0x7f05007a;
        public static final int UMAppUpdate = 0x7f05007b;
        public static final int UMDialog_InstallAPK = 0x7f05007f;

        public static final int UMUpdateCheck = 0x7f050080;

        public static final int UMToast_IsUpdating = 0x7f05007e;
        public static final int version_prefix = 0x7f050081;
    }

    /**
     * Style resources use type byte 0x0c. The entries run from 0 to 0x11 without gaps, 18 in all, and
     * here declaration order matches value order.
     */
    public static final class style {

        public static final int Theme_PageIndicatorDefaults = 0x7f0c0000;

        public static final int Widget = 0x7f0c0001;

        public static final int Widget_TabPageIndicator = 0x7f0c0002;

        public static final int Widget_TabPageIndicator2 = 0x7f0c0003;

        public static final int TextAppearance_TabPageIndicator = 0x7f0c0004;

        public static final int Widget_IconPageIndicator = 0x7f0c0005;

        public static final int AppBaseTheme=0x7f0c0006;

        public static final int AppTheme = 0x7f0c0007;

        public static final int footbar = 0x7f0c0008;

        public static final int PopupAnimation = 0x7f0c0009;

        public static final int publicloadingProgressStyle = 0x7f0c000a;
        public static final int mypopwindow_anim_style=0x7f0c000b;
        public static final int AnimBottom = 0x7f0c000c;
        public static final int ExtroInputTheme_myday = 0x7f0c000d;
        public static final int MyInputTheme = 0x7f0c000e;
        public static final int Theme_Trans = 0x7f0c000f;
        public static final int fragmentpage = 0x7f0c0010;
        public static final int theme_devdefault_dark = 0x7f0c0011;
    }
}
