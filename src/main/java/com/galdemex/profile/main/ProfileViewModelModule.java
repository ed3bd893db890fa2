/*
 * Puts ProfileViewModel into Hilt's ViewModel map under its class name. @Binds passes the instance
 * through as a ViewModel, and the key must equal ProfileViewModelKeyModule's string.
 */
package com.galdemex.profile.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class ProfileViewModelModule {
  private ProfileViewModelModule() {}

  @IntoMap
  @StringKey("com.galdemex.profile.main.ProfileViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(ProfileViewModel vm);
}
