package com.galdemex.draretra.ui;

/** Injects dependencies into a {@link DrareTraFragment}. */
public interface DrareTraFragmentInjector {
  /**
   * Called from Hilt_DrareTraFragment.inject, at most once per fragment instance.
   */
  void inject(DrareTraFragment fragment);
}
