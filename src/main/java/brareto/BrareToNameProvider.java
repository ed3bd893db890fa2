package brareto;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class BrareToNameProvider implements Provider<String> {

  public static String getViewModelName() {
    // Encodes the name afresh on every call; nothing is cached.
    return ClassNameEncoder.encode(BrareToNameModule.provideClassName());
  }

  @Override
  public String get() {
    return getViewModelName();
  }
}
