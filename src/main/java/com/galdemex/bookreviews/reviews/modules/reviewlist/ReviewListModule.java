package com.galdemex.bookreviews.reviews.modules.reviewlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class ReviewListModule {
  private ReviewListModule() {}

  /**
   * Makes ReviewListViewModel the object supplied wherever this module's ViewModel is requested.
   */
  @Binds
  public abstract ViewModel bindViewModel(ReviewListViewModel viewModel);
}
