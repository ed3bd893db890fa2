package com.galdemex.profile.info;

/**
 * The fragment's component implements this; injectIfNecessary casts to it.
 */
public interface UserInfoFragmentInjector {
  /** Injects the fragment's dependencies. */
  public void inject(UserInfoFragment fragment);
}
