package com.galdemex.vertical_lists;

/** Injects the members of a {@link VerticalListFragment}. */
public interface VerticalListFragmentInjector {
  /**
   * Called by Hilt_VerticalListFragment.inject() at most once per fragment instance.
   */
  void inject(VerticalListFragment verticalListFragment);
}
