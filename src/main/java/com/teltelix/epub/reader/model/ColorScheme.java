/*
 * Pairs a light and a dark ColorSchemeItem under a numeric id and a name, and hands out one of
 * them according to whether the dark reading theme is on.
 */
package com.teltelix.epub.reader.model;

public class ColorScheme {
    private int id;
    private String name;
    private ColorSchemeItem lightItem;
    private ColorSchemeItem darkItem;

    public ColorScheme(final int id, final String name, final ColorSchemeItem lightItem, final
    ColorSchemeItem darkItem) {
        this.id = id;
        this.name = name;
        this.lightItem = lightItem;
        this.darkItem = darkItem;
    }

    /**
     * Schemes built with the same item for both slots return that item whatever the flag is.
     */
    public ColorSchemeItem pickItem(boolean darkReadingTheme) {
        return darkReadingTheme ? darkItem : lightItem;
    }

    public ColorSchemeItem getLightItem() {
        return lightItem;
    }

    public ColorSchemeItem getDarkItem() {
        return darkItem;
    }
}
