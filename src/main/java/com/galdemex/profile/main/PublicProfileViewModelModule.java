/*
 * Registers PublicProfileViewModel in Hilt's ViewModel map under its class name. @Binds lets
 * Dagger hand over the instance as a ViewModel, and the key must equal
 * PublicProfileViewModelKeyModule's string.
 */
package com.galdemex.profile.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class PublicProfileViewModelModule {
  private PublicProfileViewModelModule() {}

  @IntoMap
  @StringKey("com.galdemex.profile.main.PublicProfileViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(PublicProfileViewModel vm);
}
