package com.galdemex.account.ui.landing;

/**
 * The generated component implements this. Hilt_LandingFragment casts its component to this
 * type to inject the fragment.
 */
public interface LandingFragment_GeneratedInjector {
  void injectLandingFragment(LandingFragment landingFragment);
}
