package com.lanlevio.myday;

/**
 * Layout resources use type byte 0x03; these are the IDs that setContentView and
 * LayoutInflater.inflate take. Every entry index from 0x00 through 0x3c appears exactly once, 61
 * layouts in total. Any new value therefore must not fall inside that range.
 */
public final class R$layout {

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
}
