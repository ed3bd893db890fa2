/*
 * Binds ReviewListViewModel into the ViewModel map under its fully qualified class name, the
 * string that ReviewListViewModelKey also provides.
 */
package com.galdemex.bookreviews.reviews.modules.reviewlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class ReviewListModule {
  private ReviewListModule() {}

  @IntoMap
  @StringKey("com.galdemex.bookreviews.reviews.modules.reviewlist.ReviewListViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(ReviewListViewModel viewModel);
}
