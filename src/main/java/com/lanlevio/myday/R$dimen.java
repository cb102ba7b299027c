package com.lanlevio.myday;

/**
 * Type 0x0b, so default_circle_indicator_radius is 0x7f0b0000 (2131427328). These are IDs, not
 * sizes. getDimension or getDimensionPixelSize converts the stored dp or sp value to pixels for
 * the current display, so never use the int as a size.
 */
public final class R$dimen {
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
