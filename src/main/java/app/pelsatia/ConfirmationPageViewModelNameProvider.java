package app.pelsatia;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class ConfirmationPageViewModelNameProvider implements Provider<String> {
  public static String resolveViewModelName() {
    return ClassNameEncoder.requireProvided(ConfirmationPageViewModelNameModule.provideViewModelName());
  }

  @Override
  public String get() {
    return resolveViewModelName();
  }
}
