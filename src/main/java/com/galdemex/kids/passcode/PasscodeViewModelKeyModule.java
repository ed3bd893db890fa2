/*
 * Adds PasscodeViewModel's class-name key to the view model key set; the string must exactly equal
 * the map key in PasscodeModule.
 */
package com.galdemex.kids.passcode;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class PasscodeViewModelKeyModule {

  private PasscodeViewModelKeyModule() {
  }

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideViewModelKey() {
    return "com.galdemex.kids.passcode.PasscodeViewModel";
  }
}
