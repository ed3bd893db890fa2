package com.galdemex.bookreviews.reviews.modules.reportreview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;

@dagger.Module
public abstract class ReportReviewModule {
  private ReportReviewModule() {}

  /**
   * Makes ReportReviewViewModel the object supplied wherever this module's ViewModel is requested.
   */
  @Binds
  public abstract ViewModel bindViewModel(ReportReviewViewModel viewModel);
}
