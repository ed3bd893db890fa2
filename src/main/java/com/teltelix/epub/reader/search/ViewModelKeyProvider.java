package com.teltelix.epub.reader.search;

import javax.inject.Provider;

import checks.NullChecks;

public final class ViewModelKeyProvider implements Provider {
  /**
   * The key is the class name supplied by SearchViewModelModule.
   */
  public static String viewModelKey() {
    return NullChecks.checkProvided(SearchViewModelModule.provideViewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
