/*
 * Hilt_PrivacyFragment casts its component to this type and calls it once, on the first attach.
 */
package com.galdemex.settings.privacy;

// Injector for com.galdemex.settings.privacy.PrivacyFragment
public interface PrivacyFragmentInjector {

  void injectPrivacyFragment(PrivacyFragment fragment);
}
