package com.lanlevio.myday;

/**
 * View-animation resource IDs. Each is 0x7f04xxxx: package 0x7f, type 0x04, then entry index, so
 * anim_alpha is 0x7f040000 (2130968576) and wb_loading_frame 0x7f04001a, index 26. As compile-time
 * constants they are inlined into callers, so a changed value needs every user recompiled.
 */
public final class R$anim {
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
}
