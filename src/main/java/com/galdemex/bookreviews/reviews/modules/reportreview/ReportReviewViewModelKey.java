/*
 * Adds the view model's class name to Hilt's view model key set; it is the same string as the
 * @StringKey in ReportReviewModule, so the two change together.
 */
package com.galdemex.bookreviews.reviews.modules.reportreview;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class ReportReviewViewModelKey {
  private ReportReviewViewModelKey() {}

  // Key under which the view model is registered.
  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideViewModelKey() {
    return "com.galdemex.bookreviews.reviews.modules.reportreview.ReportReviewViewModel";
  }
}
