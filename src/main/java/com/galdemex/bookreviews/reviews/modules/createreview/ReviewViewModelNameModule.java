/*
 * Contributes ReviewViewModel's class name to Hilt's ViewModel key set, so Hilt's factory builds
 * that class; ReviewViewModelKeyProvider returns the same string.
 */
package com.galdemex.bookreviews.reviews.modules.createreview;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class ReviewViewModelNameModule {
  private ReviewViewModelNameModule() {
  }

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideReviewViewModelName() {
    return "com.galdemex.bookreviews.reviews.modules.createreview.ReviewViewModel";
  }
}
