package com.lanlevio.myday;

/**
 * Each constant is an Android resource ID laid out as 0xPPTTEEEE: a package byte, a type byte and
 * an entry index. For this app the package byte is 0x7f, and every view ID here shares the type
 * byte 0x08. Any value added to this class must keep that prefix and must not reuse another entry.
 * For example, action_settings is 0x7f0800cf, which is entry 0xcf, or 207.
 */
public final class R$id {
	/**
	 * These are compile-time constants, so javac copies the number into every class that reads
	 * them. A changed value only takes effect once those classes are recompiled. It must also
	 * match the packaged resource table; otherwise findViewById finds the wrong view or returns
	 * null.
	 */
	public static final int action_settings=0x7f0800cf;
	public static final int actionbarLayout=0x7f08009f;
	public static final int ad_image=0x7f0800b5;
	public static final int address=0x7f080089;
	public static final int atDescTextView=0x7f0800ab;
	public static final int atLayout=0x7f0800a6;
	public static final int atTextView=0x7f0800aa;
	public static final int authcode=0x7f08001e;
	public static final int backImageView=0x7f0800ae;
	/**
	 * The numbered families blockN, imgN, txtN and txtContentN are not contiguous in value. block1
	 * is entry 0x14 but block2 is 0x2f, and txt4 is 0x18 while txt5 is 0x39. Never reach an ID by
	 * adding an offset to the first one; name each ID directly.
	 */
	public static final int block1=0x7f080014;
	public static final int block10=0x7f08004c;
	public static final int block11=0x7f080029;
	public static final int block2=0x7f08002f;
	public static final int block3=0x7f080032;
	public static final int block4=0x7f080035;
	public static final int block5=0x7f080038;
	public static final int block6=0x7f08003c;
	public static final int block7=0x7f080040;
	public static final int block8=0x7f080044;
	public static final int block9=0x7f080048;
	public static final int block_left=0x7f080063;
	public static final int block_login=0x7f08005d;
	public static final int block_right=0x7f080064;
	public static final int both=0x7f080002;
	public static final int bottom=0x7f08000d;
	public static final int bottom_view=0x7f080090;
	public static final int btnAdd=0x7f080092;
	public static final int btnAgree=0x7f080099;
	public static final int btnApply=0x7f080091;
	public static final int btnCancel=0x7f080082;
	public static final int btnCode=0x7f080020;
	public static final int btnEduBg=0x7f080053;
	public static final int btnJump=0x7f0800c6;
	public static final int btnLogin=0x7f080076;
	public static final int btnNext=0x7f08009d;
	public static final int btnRegist=0x7f0800c7;
	public static final int btnToBack=0x7f080084;
	public static final int btnToLogin=0x7f080085;
	public static final int btnToOther=0x7f080054;
	public static final int btnWorkExp=0x7f080051;
	public static final int btn_delete=0x7f080056;
	public static final int btn_exit=0x7f080069;
	public static final int btn_save=0x7f080055;
	public static final int checkedImageView=0x7f0800b3;
	public static final int closeImageView=0x7f0800a3;
	public static final int container=0x7f080010;
	public static final int container2=0x7f080013;
	public static final int degree=0x7f08008b;
	public static final int divider=0x7f0800a4;
	public static final int duty=0x7f08008e;
	public static final int edtCode=0x7f08001f;
	public static final int edtLoginId=0x7f08001b;
	public static final int edtPassword=0x7f08001d;
	public static final int edt_input=0x7f08006c;
	public static final int fullscreen=0x7f080008;
	public static final int gridView=0x7f0800b0;
	public static final int gridview=0x7f080003;
	public static final int guideContainer=0x7f080011;
	public static final int hScrollView=0x7f0800a8;
	public static final int header=0x7f080023;
	public static final int imageRemoveBtn=0x7f0800ad;
	public static final int imageView=0x7f0800ac;
	public static final int imagesLinearLayout=0x7f0800a9;
	public static final int img=0x7f08009e;
	public static final int img1=0x7f08002e;
	public static final int img10=0x7f08004f;
	public static final int img11=0x7f08002c;
	public static final int img2=0x7f080031;
	public static final int img3=0x7f080034;
	public static final int img4=0x7f080037;
	public static final int img5=0x7f08003b;
	public static final int img6=0x7f08003f;
	public static final int img7=0x7f080043;
	public static final int img8=0x7f080047;
	public static final int img9=0x7f08004b;
	public static final int imgBanner=0x7f080074;
	public static final int imgMenu=0x7f08005b;
	public static final int income=0x7f080072;
	public static final int layout_fla=0x7f0800c8;
	public static final int layout_rel=0x7f0800cb;
	public static final int left=0x7f080005;
	public static final int line=0x7f080083;
	public static final int linearLayout1=0x7f080073;
	public static final int list=0x7f08009b;
	/**
	 * Entries such as rel, rel1 and txtSuccess break the alphabetical order of the names. Only the
	 * value matters, so moving a declaration is harmless. Giving two names the same value would
	 * make their views indistinguishable.
	 */
	public static final int rel=0x7f08009c;
	public static final int rel1=0x7f080065;
	public static final int listEduBg=0x7f080052;
	public static final int listWorkExp=0x7f080050;
	public static final int listview=0x7f080075;
	public static final int loading=0x7f080026;
	public static final int loginId=0x7f08001a;
	public static final int login_container=0x7f080022;
	public static final int logoImageView=0x7f0800b1;
	public static final int mBack=0x7f080019;
	public static final int mSave=0x7f08006a;
	public static final int mShare=0x7f080071;
	public static final int main=0x7f080025;
	public static final int mainRelLayout=0x7f0800a0;
	public static final int margin=0x7f080007;
	public static final int mb_explain=0x7f08007d;
	public static final int menu=0x7f08005a;
	public static final int menu_frame=0x7f08007e;
	public static final int nameTextView=0x7f0800b2;
	public static final int none=0x7f08000a;
	public static final int okImageView=0x7f0800af;
	public static final int page1=0x7f08000f;
	public static final int page2=0x7f080012;
	public static final int password=0x7f08001c;
	public static final int pop_list=0x7f080087;
	public static final int pop_title=0x7f080086;
	public static final int position=0x7f080088;
	public static final int position_count=0x7f0800ca;
	public static final int pre_login_img=0x7f080093;
	public static final int progressBar=0x7f080027;
	public static final int ptlScrollView=0x7f080070;
	/**
	 * Entry indices follow the resource table, not the declaration order. pullDownFromTop is entry
	 * 0, pullUpFromBottom is 1 and both is 2, although they appear far down the list.
	 */
	public static final int pullDownFromTop=0x7f080000;
	public static final int pullUpFromBottom=0x7f080001;
	public static final int pull_refresh_list=0x7f080058;
	public static final int pull_to_refresh_image=0x7f080097;
	public static final int pull_to_refresh_progress=0x7f080096;
	public static final int pull_to_refresh_text=0x7f080095;
	public static final int read_count=0x7f0800ce;
	public static final int regist=0x7f080098;
	public static final int relShouyi=0x7f08007a;
	public static final int rel_forget=0x7f080077;
	public static final int rel_input=0x7f08006b;
	public static final int txtSuccess=0x7f080062;
	public static final int require=0x7f08008f;
	public static final int reset=0x7f080021;
	public static final int right=0x7f080006;
	public static final int salary=0x7f08008d;
	public static final int scroll=0x7f080059;
	public static final int second=0x7f08005c;
	public static final int selected_view=0x7f080009;
	public static final int shouyi=0x7f08007b;
	public static final int slidingmenumain=0x7f0800b4;
	public static final int textCounterTextView=0x7f0800a7;
	public static final int textEditText=0x7f0800a5;
	public static final int titleEditText=0x7f0800a2;
	public static final int titleLayout=0x7f0800a1;
	public static final int top=0x7f08000e;
	public static final int triangle=0x7f08000b;
	public static final int tvTop=0x7f080024;
	public static final int tv_text=0x7f08007f;
	public static final int txt1=0x7f080015;
	public static final int txt10=0x7f08004d;
	public static final int txt11=0x7f08002a;
	public static final int txt2=0x7f080016;
	public static final int txt3=0x7f080017;
	public static final int txt4=0x7f080018;
	public static final int txt404=0x7f08006f;
	public static final int txt5=0x7f080039;
	public static final int txt6=0x7f08003d;
	public static final int txt7=0x7f080041;
	public static final int txt8=0x7f080045;
	public static final int txt9=0x7f080049;
	public static final int txtAccount=0x7f08007c;
	public static final int txtBack=0x7f08009a;
	public static final int txtContent1=0x7f08002d;
	public static final int txtContent10=0x7f08004e;
	public static final int txtContent11=0x7f08002b;
	public static final int txtContent2=0x7f080030;
	public static final int txtContent3=0x7f080033;
	public static final int txtContent4=0x7f080036;
	public static final int txtContent5=0x7f08003a;
	public static final int txtContent6=0x7f08003e;
	public static final int txtContent7=0x7f080042;
	public static final int txtContent8=0x7f080046;
	public static final int txtContent9=0x7f08004a;
	public static final int txtContext=0x7f080081;
	public static final int txtCotent=0x7f080094;
	public static final int txtEmail=0x7f080067;
	public static final int txtForget=0x7f080078;
	public static final int txtGender=0x7f080060;
	public static final int txtInputCount=0x7f08006d;
	public static final int txtIntent=0x7f080061;
	public static final int txtName=0x7f08005f;
	public static final int txtPhone=0x7f080066;
	public static final int txtPrice=0x7f080068;
	public static final int txtRegist=0x7f080079;
	public static final int txtTip=0x7f080080;
	public static final int txt_company_content=0x7f0800cd;
	public static final int txt_company_name=0x7f0800cc;
	public static final int txt_company_title=0x7f0800c9;
	public static final int txt_login=0x7f08005e;
	public static final int txtprogressBar=0x7f080028;
	public static final int type=0x7f08008c;
	public static final int umeng_common_icon_view=0x7f0800b6;
	public static final int umeng_common_notification=0x7f0800ba;
	public static final int umeng_common_notification_controller=0x7f0800b7;
	public static final int umeng_common_progress_bar=0x7f0800bd;
	public static final int umeng_common_progress_text=0x7f0800bc;
	public static final int umeng_common_rich_notification_cancel=0x7f0800b9;
	public static final int umeng_common_rich_notification_continue=0x7f0800b8;
	public static final int umeng_common_title=0x7f0800bb;
	public static final int umeng_update_content=0x7f0800c1;
	public static final int umeng_update_frame=0x7f0800be;
	public static final int umeng_update_id_cancel=0x7f0800c4;
	public static final int umeng_update_id_check=0x7f0800c2;
	public static final int umeng_update_id_close=0x7f0800c0;
	public static final int umeng_update_id_ignore=0x7f0800c5;
	public static final int umeng_update_id_ok=0x7f0800c3;
	public static final int umeng_update_wifi_indicator=0x7f0800bf;
	public static final int underline=0x7f08000c;
	public static final int view_Error=0x7f08006e;
	public static final int viewpager=0x7f080057;
	public static final int webview=0x7f080004;
	public static final int year=0x7f08008a;
}
