package com.lanlevio.myday;

/**
 * Type 0x08, so vpi__background_holo_dark is 0x7f080000 (2131230720). These are resource IDs, not
 * ARGB colors. Passing one straight to setTextColor or Paint.setColor paints an unrelated color,
 * so resolve it first with Resources.getColor.
 */
public final class R$color {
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
}
