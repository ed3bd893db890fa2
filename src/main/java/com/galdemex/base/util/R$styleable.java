/*
 * Pairs the ExpandableTextView attribute array with indices 0 to 4. Slot 0,
 * ExpandableTextView_android_text, is the one entry not in R$attr, while slots 1 to 4 hold
 * R$attr's four ids in the same order as their constants.
 */
package com.galdemex.base.util;

public final class R$styleable {
    public static final int[] ExpandableTextView = {16843087, 2130969078, 2130969079, 2130969080, 2130969457};
    public static final int ExpandableTextView_android_text = 0;
    public static final int ExpandableTextView_ellipsisCollapsed = 1;
    public static final int ExpandableTextView_ellipsisColor = 2;
    public static final int ExpandableTextView_ellipsisExpanded = 3;
    public static final int ExpandableTextView_maxLinesLimit = 4;

    private R$styleable() {
    }
}
