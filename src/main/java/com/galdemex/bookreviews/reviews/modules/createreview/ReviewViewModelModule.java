package com.galdemex.bookreviews.reviews.modules.createreview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ReviewViewModel wherever a ViewModel is requested. The private constructor blocks
 * instances.
 */
@Module
public abstract class ReviewViewModelModule {
  private ReviewViewModelModule() {
  }

  @Binds
  public abstract ViewModel bindReviewViewModel(ReviewViewModel viewModel);
}
