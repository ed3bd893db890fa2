/*
 * Resource IDs for the verification bottom dialog and the error fragment layouts.
 */
package com.galdemex.emailverification;

public final class R$layout {
    public static final int email_verification_bottom_dialog = 2131558538;

    public static final int fragment_email_verification_error = 2131558603;

    private R$layout() {
    }
}
