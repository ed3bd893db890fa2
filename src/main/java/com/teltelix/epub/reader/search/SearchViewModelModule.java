package com.teltelix.epub.reader.search;

import dagger.Provides;

@dagger.Module
public final class SearchViewModelModule {
  private SearchViewModelModule() {
  }

  /**
   * Must equal SearchInBookViewModel's fully qualified class name.
   */
  @Provides
  public static String provideViewModelClassName() {
    return "com.teltelix.epub.reader.search.SearchInBookViewModel";
  }
}
