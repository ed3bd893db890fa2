package com.galdemex.profile.main;

/**
 * The fragment's component implements this; injectIfNecessary casts to it.
 */
public interface PublicProfileFragmentInjector {
  /** Injects the fragment's dependencies. */
  public void inject(PublicProfileFragment fragment);
}
