package com.galdemex.draretra.ui;

/** Injects dependencies into an {@link EntryFragment}. */
public interface EntryFragmentInjector {
  /**
   * Called from Hilt_EntryFragment.inject, at most once per fragment instance.
   */
  void inject(EntryFragment fragment);
}
