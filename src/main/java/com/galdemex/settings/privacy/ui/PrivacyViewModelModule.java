package com.galdemex.settings.privacy.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds PrivacyViewModel as ViewModel; Dagger supplies the implementation of this abstract method.
 */
@Module
public abstract class PrivacyViewModelModule {
  private PrivacyViewModelModule() {}

  @Binds
  public abstract ViewModel bindViewModel(PrivacyViewModel vm);
}
