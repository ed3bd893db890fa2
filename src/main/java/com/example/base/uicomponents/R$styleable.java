/*
 * Attribute id arrays for three custom views, each followed by index constants into that array. A
 * typed attribute read returns values in array order, so each constant must match the position of
 * its attribute. BottomSheetHeader holds one attribute, and the other two arrays hold five each.
 */
package com.example.base.uicomponents;

public final class R$styleable {
    public static final int[] BottomSheetHeader = new int[]{R$attr.title};
    public static final int BottomSheetHeader_title = 0;
    /**
     * The array order sets the index constants: ExpandableContentView_collapseThreshold is 2
     * because R$attr.collapseThreshold is the third element.
     */
    public static final int[] ExpandableContentView = new int[]{R$attr.bottomFade, R$attr.collapseBtnText, R$attr.collapseThreshold, R$attr.collapsedContentHeight, R$attr.expandBtnText};
    public static final int ExpandableContentView_bottomFade = 0;
    public static final int ExpandableContentView_collapseBtnText = 1;
    public static final int ExpandableContentView_collapseThreshold = 2;
    public static final int ExpandableContentView_collapsedContentHeight = 3;
    public static final int ExpandableContentView_expandBtnText = 4;
    /**
     * The toolbar flags are read by these indexes: showNotification is at 3 because it is the
     * fourth element of this array.
     */
    public static final int[] GaldemexToolbar = new int[]{R$attr.applyHorizontalSystemWindowInsetsToPadding, R$attr.applyTopSystemWindowInsetsToPadding, R$attr.showMenu, R$attr.showNotification, R$attr.showUpNavigation};
    public static final int GaldemexToolbar_applyHorizontalSystemWindowInsetsToPadding = 0;
    public static final int GaldemexToolbar_applyTopSystemWindowInsetsToPadding = 1;
    public static final int GaldemexToolbar_showMenu = 2;
    public static final int GaldemexToolbar_showNotification = 3;
    public static final int GaldemexToolbar_showUpNavigation = 4;

    private R$styleable() {
    }
}
