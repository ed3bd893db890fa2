package com.galdemex.profile.main;

/**
 * The fragment's component implements this; injectIfNecessary casts to it.
 */
public interface ProfileFragmentInjector {
  /** Injects the fragment's dependencies. */
  public void inject(ProfileFragment fragment);
}
