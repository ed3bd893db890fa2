/*
 * Hilt's base class casts the generated component to this type to inject the fragment.
 */
package com.galdemex.emailverification.ui.result;

public interface EmailVerificationSuccessFragmentInjector {
   void inject(EmailVerificationSuccessFragment fragment);
}
