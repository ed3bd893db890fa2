package com.teltelix.epub.reader.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class SearchViewModelBindingModule {
  private SearchViewModelBindingModule() {
  }

  /**
   * Exposes SearchInBookViewModel as a ViewModel binding. The module is abstract and never
   * instantiated.
   */
  @Binds
  public abstract ViewModel bindSearchInBookViewModel(
      SearchInBookViewModel searchInBookviewModel);
}
