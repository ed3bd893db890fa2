/*
 * Registers ProfilePageViewModel in Hilt's ViewModel map under its class name. @Binds makes Dagger
 * supply the instance as a ViewModel, and the key must equal ProfilePageViewModelKeyModule's
 * string.
 */
package com.galdemex.profile.main;

import dagger.Binds;
import dagger.Module;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class ProfilePageViewModelModule {
  private ProfilePageViewModelModule() {}

  @IntoMap
  @StringKey("com.galdemex.profile.main.ProfilePageViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(ProfilePageViewModel vm);
}
