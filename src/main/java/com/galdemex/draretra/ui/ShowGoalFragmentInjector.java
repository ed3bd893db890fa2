package com.galdemex.draretra.ui;

/** Injects dependencies into a {@link ShowGoalFragment}. */
public interface ShowGoalFragmentInjector {
  /**
   * Called from Hilt_ShowGoalFragment.inject, at most once per fragment instance.
   */
  void inject(ShowGoalFragment fragment);
}
