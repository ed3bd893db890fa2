package com.galdemex.draretra.ui;

/** Injects dependencies into a {@link GoalSetFragment}. */
public interface GoalSetFragmentInjector {
  /**
   * Called from Hilt_GoalSetFragment.inject, at most once per fragment instance.
   */
  void inject(GoalSetFragment fragment);
}
