/*
 * Builds the reader's color schemes on demand and looks them up by name. Each getter creates new
 * ColorSchemeItem and ColorScheme objects from hex color strings. Most schemes use one item for
 * both light and dark. Emerald and sephia use a separate pair, where the dark item swaps the first
 * two colors of the light item and sets the boolean argument to true. getSchemeByName maps a name
 * to one of these getters. The inkreader build flag overrides any name, and names with no branch
 * fall back to white.
 */
package com.teltelix.epub.reader.model;

import config.FeatureFlags;

public class ColorSchemes {

    /**
     * Under the inkreader flag the name is ignored, so every lookup yields the inkreader scheme.
     * Otherwise the name is compared by exact, case-sensitive equality, so a null name or a name
     * like "Night" reaches the white fallback.
     */
    public static ColorScheme getSchemeByName(String name) {
        if (FeatureFlags.isInkreader()) {
            return getInkreaderScheme();
        }
        // The name is used as the receiver of equals, so a null name fails every test here instead
        // of throwing.
        if ("sephia".equals(name)) {
            return getSephiaScheme();
        } else if ("emerald".equals(name)) {
            return getEmeraldScheme();
        } else if ("warm_grey".equals(name)) {
            return getWarmGreyScheme();
        } else if ("green".equals(name)) {
            return getGreenScheme();
        } else if ("blue".equals(name)) {
            return getBlueScheme();
        } else if ("night".equals(name)) {
            return getNightScheme();
        } else if ("sangria".equals(name)) {
            return getSangriaScheme();
        } else if ("white".equals(name)) {
            return getWhiteScheme();
        } else {
            return getWhiteScheme();
        }
    }

    /**
     * Only "sephia" and "emerald" have their own branch in getSchemeByName. "standard" resolves
     * through the fallback to white.
     */
    public static String[] getSchemeNames() {
        return new String[]{"standard", "sephia", "emerald"};
    }

    public static ColorScheme getEmeraldScheme() {

        // The fourteen arguments are ten color strings, a boolean, the scheme name and two more
        // color strings. The dark item below keeps this order but exchanges the first two colors.
        ColorSchemeItem lightItem = new ColorSchemeItem("#d5e2d2", "#13423a", "#13423a", "#333333",
                "#d5e2d2", "#ff5c28",
                "#d5e2d2", "#13423a", "#3314433a", "#98AF92", false, "emerald", "#e64f1f",
                "#ffffff");

        ColorSchemeItem darkItem = new ColorSchemeItem("#13423a", "#d5e2d2", "#d5e2d2", "#333333",
                "#13423a", "#ff5c28",
                "#13423a", "#d5e2d2", "#33dee6dc", "#98AF92", true, "emerald", "#e64f1f",
                "#ffffff");

        return new ColorScheme(1, "emerald", lightItem, darkItem);
    }

    public static ColorScheme getBlueScheme() {

        ColorSchemeItem item = new ColorSchemeItem("#193543", "#d1e5f0", "#475d68", "#333333",
                "#d1e5f0", "#ff5c28",
                "#193543", "#d1e5f0", "#475d68", "#a3aeb3", false, "blue", "#ff5c28", "#d1e5f0");

        // Ids run from 0 to 8 across the nine schemes, one per scheme, so an id picks out a single
        // scheme.
        return new ColorScheme(6, "blue", item, item);
    }

    public static ColorScheme getGreenScheme() {

        ColorSchemeItem item = new ColorSchemeItem("#104030", "#d6e3cc", "#3f6659", "#333333",
                "#d6e3cc", "#ff5c28",
                "#104030", "#d6e3cc", "#3f6659", "#9fb2ac", false, "green", "#ff5c28", "#3f6659");

        return new ColorScheme(5, "green", item, item);
    }

    /**
     * Every color slot is plain black or white except the accent strings, and the same item serves
     * both light and dark.
     */
    public static ColorScheme getInkreaderScheme() {

        ColorSchemeItem item = new ColorSchemeItem("#ffffff", "#000000", "#ffffff", "#ffffff",
                "#000000", "#ff5c28",
                "#ffffff", "#000000", "#ffffff", "#000000", false, "inkreader", "#e64f1f",
                "#ffffff");

        return new ColorScheme(2, "inkreader", item, item);
    }

    public static ColorScheme getNightScheme() {

        ColorSchemeItem item = new ColorSchemeItem("#333333", "#ffffff", "#984148", "#333333",
                "#ffffff", "#ff5c28",
                "#1a1a1a", "#cccccc", "#984148", "#999999", false, "night", "#ffbda9", "#333333");

        return new ColorScheme(8, "night", item, item);
    }

    public static ColorScheme getSangriaScheme() {

        ColorSchemeItem item = new ColorSchemeItem("#48001e", "#ffccc2", "#6c334b", "#333333",
                "#ffccc2", "#ff5c28",
                "#48001e", "#ffccc2", "#6c334b", "#b599a5", false, "sangria", "#ff5c28",
                "#6c334b");

        return new ColorScheme(7, "sangria", item, item);
    }

    public static ColorScheme getSephiaScheme() {

        ColorSchemeItem lightItem = new ColorSchemeItem("#E4DAC9", "#322200", "#322200", "#333333",
                "#E4DAC9",
                "#ff5c28", "#E4DAC9", "#322200", "#33322100", "#B4A791", false, "sephia",
                "#e64f1f", "#ffffff");

        ColorSchemeItem darkItem = new ColorSchemeItem("#322200", "#E4DAC9", "#E4DAC9", "#333333",
                "#322200",
                "#ff5c28", "#322200", "#E4DAC9", "#33e4dac9", "#B4A791", true, "sephia",
                "#e64f1f", "#ffffff");

        return new ColorScheme(0, "sephia", lightItem, darkItem);
    }

    public static ColorScheme getWarmGreyScheme() {

        ColorSchemeItem item = new ColorSchemeItem("#eae1d0", "#48001e", "#ffbda9", "#333333",
                "#48001e",
                "#ff5c28", "#f2ede2", "#48001e", "#ffbda9", "#916678", false, "warm_grey",
                "#ff5c28", "#eae1d0");

        return new ColorScheme(4, "warm_grey", item, item);
    }

    public static ColorScheme getWhiteScheme() {
        // The night scheme is built from one item, so its getLightItem is also its dark item.
        ColorSchemeItem item = new ColorSchemeItem("#ffffff", "#000000", "#ff5c28", "#333333",
                "#000000", "#ff5c28",
                "#ffffff", "#333333", "#ffbda9", "#666666", false, "white", "#ffbda9",
                "#ffffff");

        // the dark variant of the white scheme is the night scheme
        return new ColorScheme(3, "white", item, getNightScheme().getLightItem());
    }

}
