package com.galdemex.vertical_lists;

/** Injects the members of a {@link FilterSortDialogFragment}. */
public interface FilterSortDialogFragmentInjector {
  /**
   * Called by Hilt_FilterSortDialogFragment.inject() at most once per instance.
   */
  void inject(FilterSortDialogFragment filterSortDialogFragment);
}
