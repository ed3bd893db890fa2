/*
 * Holds int ids of array resources. These are value lists for color theme, font family and line
 * height, plus entries and entry-values pairs for two settings lists.
 */
package com.teltelix.epub.reader;

public final class R$array {
    public static final int rd_color_theme_values = 2130903044;
    /**
     * The entries and entryvalues ids below are separate resources paired only by name. Nothing
     * here ties one to the other.
     */
    public static final int rd_epub_reader_settings_volume_buttons_page_shift_direction_entries = 2130903045;
    public static final int rd_epub_reader_settings_volume_buttons_page_shift_direction_entryvalues = 2130903046;
    public static final int rd_font_family_values = 2130903047;
    /**
     * A second font family list, distinct from the one above.
     */
    public static final int rd_font_family_values_inkreader = 2130903048;
    public static final int rd_line_height_values = 2130903049;
    public static final int rd_list_preference_screen_orientation_entries = 2130903050;
    public static final int rd_list_preference_screen_orientation_entryvalues = 2130903051;

    private R$array() {
    }
}
