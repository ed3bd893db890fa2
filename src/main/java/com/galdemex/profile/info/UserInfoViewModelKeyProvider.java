package com.galdemex.profile.info;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class UserInfoViewModelKeyProvider implements Provider<String> {
  /**
   * Encodes the key afresh on every call; nothing is cached.
   */
  public static String encodedViewModelKey() {
    return ClassNameEncoder.encode(UserInfoViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return encodedViewModelKey();
  }
}
