package com.lanlevio.myday;

/**
 * Style resources use type byte 0x0b. The entries run from 0 to 0x0b without gaps, 12 in all, and
 * here declaration order matches value order.
 */
public final class R$style {

    public static final int Theme_PageIndicatorDefaults = 0x7f0b0000;

    public static final int Widget = 0x7f0b0001;

    public static final int Widget_TabPageIndicator = 0x7f0b0002;

    public static final int Widget_TabPageIndicator2 = 0x7f0b0003;

    public static final int TextAppearance_TabPageIndicator = 0x7f0b0004;

    public static final int Widget_IconPageIndicator = 0x7f0b0005;

    public static final int AppBaseTheme=0x7f0b0006;

    public static final int AppTheme = 0x7f0b0007;

    public static final int footbar = 0x7f0b0008;

    public static final int PopupAnimation = 0x7f0b0009;

    public static final int publicloadingProgressStyle = 0x7f0b000a;
    public static final int mypopwindow_anim_style=0x7f0b000b;
}
