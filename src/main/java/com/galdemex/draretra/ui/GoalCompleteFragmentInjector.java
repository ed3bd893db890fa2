package com.galdemex.draretra.ui;

/** Injects dependencies into a {@link GoalCompleteFragment}. */
public interface GoalCompleteFragmentInjector {
  /**
   * Called from Hilt_GoalCompleteFragment.inject, at most once per fragment instance.
   */
  void inject(GoalCompleteFragment fragment);
}
