/*
 * Puts FollowerListViewModel into Hilt's ViewModel map under its class name. @Binds lets Dagger
 * supply the instance as a ViewModel with no method body, and the key must equal the one in
 * FollowerListViewModelKeyModule.
 */
package com.galdemex.profile.followers.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class FollowerListViewModelModule {
  private FollowerListViewModelModule() {}

  @IntoMap
  @StringKey("com.galdemex.profile.followers.ui.FollowerListViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(FollowerListViewModel vm);
}
