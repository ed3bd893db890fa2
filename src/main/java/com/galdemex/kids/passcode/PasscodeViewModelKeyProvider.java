package com.galdemex.kids.passcode;

import javax.inject.Provider;

import util.ClassNameEncoder;

/**
 * keyName() and get() return the same encoded key every time.
 */
public final class PasscodeViewModelKeyProvider implements Provider<String> {
  public static String keyName() {
    return ClassNameEncoder.encode(PasscodeViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return keyName();
  }
}
