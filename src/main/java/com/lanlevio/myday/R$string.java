package com.lanlevio.myday;

/**
 * String resources use type byte 0x05. The declarations follow neither name nor value order, yet
 * they cover entries 0x00 through 0x80 with no gap: 129 strings. Before adding a value, check the
 * whole class, because a reused value would make two names resolve to the same text.
 */
public final class R$string {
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
}
