package com.galdemex.profile.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ReviewsViewModel as a ViewModel; the private constructor means it is never instantiated.
 */
@Module
public abstract class ReviewsViewModelModule {
  private ReviewsViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(ReviewsViewModel vm);
}
