/*
 * Dagger module that puts SearchInBookViewModel into Hilt's view-model map under its fully
 * qualified class name, so Hilt's factory can create it by that key.
 */
package com.teltelix.epub.reader.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class SearchViewModelBindingModule {
  private SearchViewModelBindingModule() {
  }

  @IntoMap
  @StringKey("com.teltelix.epub.reader.search.SearchInBookViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindSearchInBookViewModel(
      SearchInBookViewModel searchInBookviewModel);
}
