/*
 * Registers ReviewsViewModel in Hilt's ViewModel map under its class name. @Binds makes Dagger
 * supply the instance as a ViewModel, and the key must equal ReviewsViewModelKeyModule's string.
 */
package com.galdemex.profile.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class ReviewsViewModelModule {
  private ReviewsViewModelModule() {}

  @IntoMap
  @StringKey("com.galdemex.profile.main.ReviewsViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(ReviewsViewModel vm);
}
