package com.galdemex.profile.main;

import dagger.Binds;
import dagger.Module;

import androidx.lifecycle.ViewModel;

/**
 * Binds ProfilePageViewModel as a ViewModel; the private constructor means it is never
 * instantiated.
 */
@Module
public abstract class ProfilePageViewModelModule {
  private ProfilePageViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(ProfilePageViewModel vm);
}
