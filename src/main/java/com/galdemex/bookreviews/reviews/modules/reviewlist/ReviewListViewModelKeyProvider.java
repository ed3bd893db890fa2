package com.galdemex.bookreviews.reviews.modules.reviewlist;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ReviewListViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return createKey();
  }

  /**
   * get() and createKey() check the same key, so they always agree.
   */
  public static String createKey() {
    return Preconditions.checkNotNullFromProvides(ReviewListViewModelKey.provideViewModelKey());
  }
}
