package com.galdemex.kids.passcode;

import dagger.Module;
import dagger.Provides;

@Module
public final class PasscodeViewModelKeyModule {

  private PasscodeViewModelKeyModule() {
  }

  @Provides
  public static String provideViewModelKey() {
    // This is the fully qualified name of PasscodeViewModel, used as its key.
    return "com.galdemex.kids.passcode.PasscodeViewModel";
  }
}
