package com.lanlevio.myday;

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
public final class R$drawable {
    /**
     * Entries are numbered in name order, starting at index 0. Adding, removing or renaming a
     * drawable that sorts before another one shifts every later ID by one. This is another reason
     * to look IDs up by name rather than by value.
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
     * This is the highest index, 0x10f or 271, so the class currently defines 272 drawables,
     * indices 0 through 271. There are no gaps in the sequence.
     */
    public static final int xxx=0x7f02010f;
}
