/*
 * Holds constant integer identifiers referenced by field name. As static final int constants,
 * their values are copied into the code that uses them at compile time rather than read from this
 * class.
 */
package com.galdemex.useragreement;

public final class R$id {
    public static final int button_positive = 2131362100;

    public static final int button_retry = 2131362101;

    public static final int errorIcon = 2131362475;

    public static final int imageView = 2131362702;

    public static final int progressBar = 2131363232;

    public static final int textview_body = 2131363678;

    public static final int textview_error_message = 2131363691;

    public static final int textview_footer = 2131363695;

    public static final int title = 2131363717;

    /**
     * R$navigation declares a field with this same name but a different value; the two are
     * separate and not interchangeable.
     */
    public static final int nav_graph_user_agreement = 2131363019;

    public static final int userAgreementFragment = 2131363839;

    private R$id() {
    }
}
