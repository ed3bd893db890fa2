/*
 * Declares the single call that fills an EmailVerificationBottomDialog's injected members.
 */
package app.emailverification.di;

import com.galdemex.emailverification.ui.verifyemail.EmailVerificationBottomDialog;

public interface EmailVerificationBottomDialogInjector {
    void inject(EmailVerificationBottomDialog dialog);
}
