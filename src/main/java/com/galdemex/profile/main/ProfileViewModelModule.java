package com.galdemex.profile.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ProfileViewModel as a ViewModel; the private constructor means it is never instantiated.
 */
@Module
public abstract class ProfileViewModelModule {
  private ProfileViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(ProfileViewModel vm);
}
