package com.lanlevio.myday;

/**
 * Integer resources use type byte 0x0a. The five entries here run contiguously from 0 to 4.
 */
public final class R$integer {
	public static final int default_circle_indicator_orientation=0x7f0a0000;
	public static final int default_title_indicator_footer_indicator_style=0x7f0a0001;
	public static final int default_title_indicator_line_position=0x7f0a0002;

	public static final int default_underline_indicator_fade_delay=0x7f0a0003;
	public static final int default_underline_indicator_fade_length=0x7f0a0004;
}
