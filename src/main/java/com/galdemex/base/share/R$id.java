/*
 * View id constants for the share layout's views and its navigation destination, passed to Android
 * view and navigation lookups.
 */
package com.galdemex.base.share;

public final class R$id {
    /**
     * Fields without an initializer are assigned exactly once in the static block below, before
     * any use.
     */
    public static final int frame_background;
    public static final int icon;
    public static final int loading_indicator;
    public static final int loading_views;
    /**
     * R$navigation.nav_graph_share holds a different value, so the two constants cannot replace
     * each other.
     */
    public static final int nav_graph_share = 2131363009;
    public static final int share_frame_fragment = 2131363429;
    public static final int share_views;
    public static final int spinner_background;
    public static final int text_view;
    public static final int to_share;

    static {
        frame_background = 2131362620;
        icon = 2131362691;
        loading_indicator = 2131362838;
        loading_views = 2131362839;
        share_views = 2131363431;
        spinner_background = 2131363484;
        text_view = 2131363666;
        to_share = 2131363726;
    }

    private R$id() {
    }
}
