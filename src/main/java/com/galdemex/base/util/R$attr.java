/*
 * Holds four attribute ids as constants; the same four values fill slots 1 to 4 of the
 * ExpandableTextView styleable array.
 */
package com.galdemex.base.util;

public final class R$attr {
    public static final int ellipsisCollapsed = 2130969078;
    public static final int ellipsisColor = 2130969079;
    public static final int ellipsisExpanded = 2130969080;
    public static final int maxLinesLimit = 2130969457;

    private R$attr() {
    }
}
