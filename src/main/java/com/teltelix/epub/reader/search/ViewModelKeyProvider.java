/*
 * Provider that returns the SearchInBookViewModel key string from SearchViewModelModule, checked
 * for non-null, both statically and through get().
 */
package com.teltelix.epub.reader.search;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelKeyProvider implements Provider {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(SearchViewModelModule.provideViewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
