/*
 * Color resource ids for chips, the cover fallback, enabled icons, expandable text and separators,
 * used to look up colors by id.
 */
package com.example.base.uicomponents;

public final class R$color {
    public static final int chip_background = 2131099808;
    public static final int chip_label = 2131099809;
    public static final int default_cover_fallback_color = 2131099892;
    public static final int enabled_icon_color = 2131099951;
    public static final int expandable_text_primary = 2131099964;
    public static final int separator = 2131100634;

    private R$color() {
    }
}
