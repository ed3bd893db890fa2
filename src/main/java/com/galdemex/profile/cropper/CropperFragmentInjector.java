package com.galdemex.profile.cropper;

/**
 * The fragment's component implements this; injectIfNecessary casts to it.
 */
public interface CropperFragmentInjector {
  /** Injects the fragment's dependencies. */
  public void inject(CropperFragment fragment);
}
