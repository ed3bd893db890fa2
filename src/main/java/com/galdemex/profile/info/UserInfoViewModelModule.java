package com.galdemex.profile.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds UserInfoViewModel as a ViewModel; the private constructor means it is never instantiated.
 */
@Module
public abstract class UserInfoViewModelModule {
  private UserInfoViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(UserInfoViewModel vm);
}
