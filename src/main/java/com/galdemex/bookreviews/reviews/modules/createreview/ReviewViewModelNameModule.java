package com.galdemex.bookreviews.reviews.modules.createreview;

import dagger.Module;
import dagger.Provides;

@Module
public final class ReviewViewModelNameModule {
  private ReviewViewModelNameModule() {
  }

  @Provides
  public static String provideReviewViewModelName() {
    // Equals ReviewViewModel's qualified name, so it must be updated if that class moves or is
    // renamed.
    return "com.galdemex.bookreviews.reviews.modules.createreview.ReviewViewModel";
  }
}
