package com.lanlevio.myday;

/**
 * Type 0x05; names shared with R$anim still map to different IDs.
 */
public final class R$animator {
    public static final int fragment_slide_left_in = 2131034112;

    public static final int fragment_slide_left_out = 2131034113;

    public static final int fragment_slide_right_out = 2131034114;

    public static final int slide_right_in = 2131034115;
}
