package com.galdemex.profile.followers.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds FollowerListViewModel as a ViewModel; the private constructor means it is never
 * instantiated.
 */
@Module
public abstract class FollowerListViewModelModule {
  private FollowerListViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(FollowerListViewModel vm);
}
