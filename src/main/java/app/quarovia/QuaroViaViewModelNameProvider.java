package app.quarovia;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class QuaroViaViewModelNameProvider implements Provider<String> {
  /**
   * Holds no state, so get() and this static method return the same value.
   */
  public static String resolveViewModelName() {
    return ClassNameEncoder.requireProvided(QuaroViaViewModelNameModule.provideViewModelName());
  }

  @Override
  public String get() {
    return resolveViewModelName();
  }
}
