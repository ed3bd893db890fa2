package com.galdemex.draretra.ui;

/** Injects dependencies into a {@link CreateGoalFragment}. */
public interface CreateGoalFragmentInjector {
  /**
   * Called from Hilt_CreateGoalFragment.inject, at most once per fragment instance.
   */
  void inject(CreateGoalFragment fragment);
}
