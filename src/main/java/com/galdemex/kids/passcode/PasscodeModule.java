/*
 * Registers PasscodeViewModel in the view model map, keyed by its fully qualified class name;
 * PasscodeViewModelKeyModule supplies the matching key string.
 */
package com.galdemex.kids.passcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class PasscodeModule {

  private PasscodeModule() {
  }

  @IntoMap
  @StringKey("com.galdemex.kids.passcode.PasscodeViewModel")
  @HiltViewModelMap
  @Binds
  public abstract ViewModel bindPasscodeViewModel(PasscodeViewModel viewModel);
}
