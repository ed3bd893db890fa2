package com.galdemex.profile.main;

/**
 * The fragment's component implements this; injectIfNecessary casts to it.
 */
public interface ReviewsFragmentInjector {
  /** Injects the fragment's dependencies. */
  public void inject(ReviewsFragment fragment);
}
