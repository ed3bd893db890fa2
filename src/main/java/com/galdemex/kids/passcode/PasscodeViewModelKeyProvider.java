package com.galdemex.kids.passcode;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * keyName() and get() return the same null-checked key every time.
 */
public final class PasscodeViewModelKeyProvider implements Provider<String> {
  public static String keyName() {
    return Preconditions.checkNotNullFromProvides(PasscodeViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return keyName();
  }
}
