/*
 * Puts ReviewViewModel into Hilt's ViewModel map keyed by its fully qualified class name. Lookup
 * uses the same name that ReviewViewModelNameModule adds to the key set, so both strings must
 * match.
 */
package com.galdemex.bookreviews.reviews.modules.createreview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class ReviewViewModelModule {
  private ReviewViewModelModule() {
  }

  @IntoMap
  @StringKey("com.galdemex.bookreviews.reviews.modules.createreview.ReviewViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindReviewViewModel(ReviewViewModel viewModel);
}
