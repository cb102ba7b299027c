package com.lanlevio.myday;

/**
 * Type 0x09. These are IDs, not flags: read with Resources.getBoolean, never test the int.
 */
public final class R$bool {
    public static final int default_circle_indicator_centered = 2131296256;

    public static final int default_circle_indicator_snap = 2131296257;

    public static final int default_line_indicator_centered = 2131296258;

    public static final int default_title_indicator_selected_bold = 2131296259;

    public static final int default_underline_indicator_fades = 2131296260;
}
