package com.galdemex.kids.passcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Declares PasscodeViewModel as the ViewModel binding and is never instantiated.
 */
@Module
public abstract class PasscodeModule {

  private PasscodeModule() {
  }

  @Binds
  public abstract ViewModel bindPasscodeViewModel(PasscodeViewModel viewModel);
}
