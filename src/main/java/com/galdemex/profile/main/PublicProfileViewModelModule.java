package com.galdemex.profile.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds PublicProfileViewModel as a ViewModel; the private constructor means it is never
 * instantiated.
 */
@Module
public abstract class PublicProfileViewModelModule {
  private PublicProfileViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(PublicProfileViewModel vm);
}
