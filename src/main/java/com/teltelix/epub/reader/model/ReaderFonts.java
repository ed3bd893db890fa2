/*
 * Supplies font choices and text metrics for the reader from static tables. Names, labels, font
 * files and raw resource ids each come in a short and an extended variant, chosen by the same
 * FeatureFlags test. In the extended variant, one index picks matching entries across the name,
 * file and resource lists. getFontSize and getLineSpacing turn a family name, a size name and a
 * scale percentage into a font size and a line-height multiplier.
 */
package com.teltelix.epub.reader.model;

import android.content.Context;

import com.teltelix.epub.reader.R;

import config.FeatureFlags;

public class ReaderFonts {

    private ReaderFonts() {

    }

    /**
     * Three lists are possible. The extended check runs first, so it wins even when
     * hideDefaultFontOption is also set. The " " entry heads the extended and default lists, and
     * the hide flag only drops it from the short list.
     */
    public static String[] getFontFamilyNames() {
        if (FeatureFlags.isInkreader() || FeatureFlags.hasExtendedFonts()) {
            return new String[] {
                    " ", "merriweather", "merriweather_sans", "notosans", "notosansserif", "roboto", "ubuntu", "dyslexic"};
        } else if (FeatureFlags.hideDefaultFontOption()) {
            return new String[] {
                    "merriweather", "merriweather_sans", "notosans"};
        }

        return new String[] {
                " ", "merriweather", "merriweather_sans", "notosans"};
    }

    /**
     * The label array is chosen by the same flag test as the extended lists. hideDefaultFontOption
     * is not consulted here.
     */
    public static String[] getFontFamilyLabels(Context context) {
        String[] fontFamilies;

        if (FeatureFlags.isInkreader() || FeatureFlags.hasExtendedFonts()) {
            fontFamilies = context.getResources().getStringArray(R.array.rd_font_family_values_inkreader);
        } else {
            fontFamilies = context.getResources().getStringArray(R.array.rd_font_family_values);
        }
        return fontFamilies;
    }

    public static String[] getFontFileNames() {
        String[] fontFiles;

        if (FeatureFlags.isInkreader() || FeatureFlags.hasExtendedFonts()) {
            // The eight entries line up by index with the eight extended names: "" pairs with " ",
            // and "opendyslexicregular.ttf" pairs with "dyslexic".
            fontFiles = new String[] {"", "merriweatherregular.ttf", "merriweathersansregular.ttf", "notosansregular.ttf", "notosansserifregular.ttf", "roboto.ttf", "ubuntu.ttf", "opendyslexicregular.ttf"};
        } else {
            fontFiles = new String[] {"merriweatherregular.ttf", "merriweathersansregular.ttf", "notosansregular.ttf"};
        }

        return fontFiles;
    }

    public static int[] getFontResourceIds() {
        int[] resourceIds;

        if (FeatureFlags.isInkreader() || FeatureFlags.hasExtendedFonts()) {
            // The -1 at index 0 pairs with the " " name and the empty file name, and it is not a
            // raw resource id. The other seven follow the same order as the extended name list.
            resourceIds = new int[] {-1, R.raw.rd_merriweatherregular, R.raw.rd_merriweathersansregular,
                    R.raw.rd_notosansregular, R.raw.rd_noto_serif_regular, R.raw.rd_roboto, R.raw.rd_ubuntu_regular,
                    R.raw.rd_opendyslexicregular};
        } else {
            resourceIds = new int[] {R.raw.rd_merriweatherregular, R.raw.rd_merriweathersansregular, R.raw.rd_notosansregular};
        }

        return resourceIds;
    }

    // base size 15 for notosans, 14 otherwise, scaled by percentage and rounded to one decimal
    public static double getFontSize(final String fontFamily, final int fontScalePercentage) {
        // Worked example: notosans at 120 gives 15 * 1.2 = 18.0. Any other family at 110 gives 14
        // * 1.1 ≈ 15.4000000001, and times 10 that rounds to 154, so 15.4. The multiply, round and
        // divide trims floating-point noise to one decimal.
        if ("notosans".equals(fontFamily)) {
            return Math.round(((15 * (fontScalePercentage/100.0)) * 10.0)) / 10.0;
        }
        return Math.round(((14 * (fontScalePercentage/100.0)) * 10.0)) / 10.0;
    }

    /**
     * notosans uses the sans heights 1.5, 1.75 and 2.0. merriweather_sans, ubuntu and roboto use
     * the default heights 1.6, 1.85 and 2.1. Every other family, including " " and any unknown
     * name, goes through getSerifLineHeight, which returns the same default values.
     */
    public static double getLineSpacing(final String fontFamily, final String fontName, final int fontScalePercentage) {
        if ("notosans".equals(fontFamily)) {
            return getSansLineHeight(fontName, getFontSize(fontFamily, fontScalePercentage));
        }
        if ("merriweather_sans".equals(fontFamily) || "ubuntu".equals(fontFamily) || "roboto".equals(fontFamily)) {
            return getDefaultLineHeight(fontName, getFontSize(fontFamily, fontScalePercentage));
        }
        return getSerifLineHeight(fontName, getFontSize(fontFamily, fontScalePercentage));
    }

    /**
     * These are the only names the height helpers test for. "medium", and any unmatched or null
     * name, gets the middle value.
     */
    public static String[] getFontSizeNames() {
        return new String[]{"small", "medium", "large"};
    }

    private static double getSansLineHeight(final String fontName, final double fontSize) {
        if ("small".equals(fontName)) {
            return 1.5;
        } else if ("large".equals(fontName)) {
            return 2.0;
        }
        return 1.75;
    }

    private static double getSerifLineHeight(final String fontName, final double fontSize) {
        return getDefaultLineHeight(fontName, fontSize);
    }

    private static double getDefaultLineHeight(final String fontName, final double fontSize) {
        if ("small".equals(fontName)) {
            return 1.6;
        } else if ("large".equals(fontName)) {
            return 2.1;
        }
        return 1.85;
    }
}
