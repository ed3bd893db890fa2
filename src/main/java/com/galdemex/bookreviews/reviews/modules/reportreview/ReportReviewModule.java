/*
 * Binds ReportReviewViewModel into the ViewModel map under its fully qualified class name, the
 * same string that ReportReviewViewModelKey adds to the key set.
 */
package com.galdemex.bookreviews.reviews.modules.reportreview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class ReportReviewModule {
  private ReportReviewModule() {}

  @IntoMap
  @StringKey("com.galdemex.bookreviews.reviews.modules.reportreview.ReportReviewViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(ReportReviewViewModel viewModel);
}
