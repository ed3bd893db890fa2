package ixdenia;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class PreviewAccountNameProvider implements Provider<String> {

  public static String getViewModelName() {
    // Encodes the name afresh on every call; nothing is cached.
    return ClassNameEncoder.encode(PreviewAccountNameModule.provideClassName());
  }

  @Override
  public String get() {
    return getViewModelName();
  }
}
