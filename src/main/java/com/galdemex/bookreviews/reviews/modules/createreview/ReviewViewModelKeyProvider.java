package com.galdemex.bookreviews.reviews.modules.createreview;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ReviewViewModelKeyProvider implements Provider<String> {
  /**
   * The key is the name string itself, checked for null, so the two change together.
   */
  public static String reviewViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ReviewViewModelNameModule.provideReviewViewModelName());
  }

  @Override
  public String get() {
    return reviewViewModelKey();
  }
}
