package com.galdemex.profile.followers.ui;

/**
 * The fragment's component implements this; injectIfNecessary casts to it.
 */
public interface FollowerListFragmentInjector {
  /** Injects the fragment's dependencies. */
  public void inject(FollowerListFragment fragment);
}
