/*
 * Constant int identifiers for views, used to find them in layouts. errorView and error_view
 * differ only in naming style and are separate IDs.
 */
package com.galdemex.renrivel;

public final class R$id {

    public static final int errorView = 2131362479;

    public static final int error_view = 2131362485;

    public static final int progress_layout = 2131363244;

    public static final int shareButton = 2131363424;

    public static final int spinner = 2131363480;

    public static final int toolbar = 2131363728;

    public static final int webView = 2131363883;

    public static final int yearly_review_tab_layout = 2131363902;

    public static final int yearly_review_view_pager = 2131363903;

    private R$id() {
    }
}
