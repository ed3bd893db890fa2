/*
 * Holds one constant layout resource identifier; instances cannot be created.
 */
package com.galdemex.useragreement;

public final class R$layout {
    public static final int account_fragment_user_agreement = 2131558429;

    private R$layout() {
    }
}
