/*
 * Dagger module placing PrivacyViewModel in Hilt's ViewModel map. Its string key must equal the
 * name PrivacyViewModelNameModule adds to the key set.
 */
package com.galdemex.settings.privacy.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class PrivacyViewModelModule {
  private PrivacyViewModelModule() {}

  @IntoMap
  @StringKey("com.galdemex.settings.privacy.ui.PrivacyViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindViewModel(PrivacyViewModel vm);
}
