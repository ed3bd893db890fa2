/*
 * Adds ReviewsViewModel's fully qualified class name to Hilt's ViewModel key set; it must match
 * the @StringKey in ReviewsViewModelModule exactly.
 */
package com.galdemex.profile.main;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class ReviewsViewModelKeyModule {
  private ReviewsViewModelKeyModule() {}

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideViewModelKey() {
    return "com.galdemex.profile.main.ReviewsViewModel";
  }
}
