package com.galdemex.profile.main;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class ProfileViewModelKeyProvider implements Provider<String> {
  /**
   * Encodes the key afresh on every call; nothing is cached.
   */
  public static String encodedViewModelKey() {
    return ClassNameEncoder.encode(ProfileViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return encodedViewModelKey();
  }
}
