package com.lanlevio.myday;

/**
 * Attribute IDs, type 0x01, so adapterViewBackground is 0x7f010000 (2130771968). They name
 * attributes to look up through obtainStyledAttributes or a TypedArray. They are not attribute
 * values. They are inlined as compile-time constants, so callers must be rebuilt when any ID
 * changes.
 */
public final class R$attr {
    public static final int adapterViewBackground = 2130771968;

    public static final int headerBackground = 2130771969;

    public static final int headerTextColor = 2130771970;

    public static final int mode = 2130771971;

    public static final int modeMenu = 2130771972;

    public static final int viewAbove = 2130771973;

    public static final int viewBehind = 2130771974;

    public static final int behindOffset = 2130771975;

    public static final int behindWidth = 2130771976;

    public static final int behindScrollScale = 2130771977;

    public static final int touchModeAbove = 2130771978;

    public static final int touchModeBehind = 2130771979;

    public static final int shadowDrawable = 2130771980;

    public static final int shadowWidth = 2130771981;

    public static final int fadeEnabled = 2130771982;

    public static final int fadeDegree = 2130771983;

    public static final int selectorEnabled = 2130771984;

    public static final int selectorDrawable = 2130771985;

    /**
     * The vpi...Style attributes refer to styles. A theme can point each one at a style resource
     * rather than at a plain value.
     */
    public static final int vpiCirclePageIndicatorStyle = 2130771986;

    public static final int vpiIconPageIndicatorStyle = 2130771987;

    public static final int vpiLinePageIndicatorStyle = 2130771988;

    public static final int vpiTitlePageIndicatorStyle = 2130771989;

    public static final int vpiTabPageIndicatorStyle = 2130771990;

    public static final int vpiUnderlinePageIndicatorStyle = 2130771991;

    public static final int centered = 2130771992;

    public static final int selectedColor = 2130771993;

    public static final int strokeWidth = 2130771994;

    public static final int unselectedColor = 2130771995;

    public static final int fillColor = 2130771996;

    public static final int pageColor = 2130771997;

    public static final int radius = 2130771998;

    public static final int snap = 2130771999;

    public static final int strokeColor = 2130772000;

    public static final int lineWidth = 2130772001;

    public static final int gapWidth = 2130772002;

    public static final int clipPadding = 2130772003;

    public static final int footerColor = 2130772004;

    public static final int footerLineHeight = 2130772005;

    public static final int footerIndicatorStyle = 2130772006;

    public static final int footerIndicatorHeight = 2130772007;

    public static final int footerIndicatorUnderlinePadding = 2130772008;

    public static final int footerPadding = 2130772009;

    public static final int linePosition = 2130772010;

    public static final int selectedBold = 2130772011;

    public static final int titlePadding = 2130772012;

    public static final int topPadding = 2130772013;

    public static final int fades = 2130772014;

    public static final int fadeDelay = 2130772015;

    public static final int fadeLength = 2130772016;

    /**
     * IDs run contiguously whatever the name prefix: border_overlay is 0x7f010033, index 51,
     * directly after fadeLength.
     */
    public static final int border_width = 2130772017;

    public static final int border_color = 2130772018;

    public static final int border_overlay = 2130772019;
}
