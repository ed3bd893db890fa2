/*
 * Dagger module that adds the SearchInBookViewModel class name to Hilt's view-model key set; it
 * must equal the map key in SearchViewModelBindingModule.
 */
package com.teltelix.epub.reader.search;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class SearchViewModelModule {
  private SearchViewModelModule() {
  }

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideViewModelClassName() {
    return "com.teltelix.epub.reader.search.SearchInBookViewModel";
  }
}
