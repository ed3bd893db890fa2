package com.galdemex.profile.followers.ui;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class FollowerListViewModelKeyProvider implements Provider<String> {
  /**
   * Encodes the key afresh on every call; nothing is cached.
   */
  public static String encodedViewModelKey() {
    return ClassNameEncoder.encode(FollowerListViewModelKeyModule.provideViewModelKey());
  }

  @Override
  public String get() {
    return encodedViewModelKey();
  }
}
