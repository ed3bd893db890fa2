/*
 * Registers UserInfoViewModel in Hilt's ViewModel map under its class name. @Binds makes Dagger
 * pass the instance through as a ViewModel, and the key must equal UserInfoViewModelKeyModule's
 * string.
 */
package com.galdemex.profile.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class UserInfoViewModelModule {
  private UserInfoViewModelModule() {}

  @IntoMap
  @StringKey("com.galdemex.profile.info.UserInfoViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(UserInfoViewModel vm);
}
