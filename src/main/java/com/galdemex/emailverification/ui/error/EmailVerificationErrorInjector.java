/*
 * Gives the generated component a way to inject an error fragment.
 */
package com.galdemex.emailverification.ui.error;

public interface EmailVerificationErrorInjector {
  void injectFragment(EmailVerificationErrorFragment fragment);
}
