/*
 * Integer IDs for the views that the module's layouts declare, such as buttons, text fields,
 * images and the toolbar, so code can find those views after inflation.
 */
package com.galdemex.emailverification;

public final class R$id {
    public static final int appBar = 2131361910;

    public static final int buttonVerify = 2131362091;

    public static final int buttonVerifyLater = 2131362092;

    public static final int compose_view = 2131362315;

    public static final int icon = 2131362691;

    public static final int image = 2131362699;

    public static final int textDescription = 2131363579;

    public static final int textHeader = 2131363582;

    public static final int toolbar = 2131363728;

    private R$id() {
    }
}
