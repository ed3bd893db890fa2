package app.pelsatia;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class TimeToSpendViewModelNameProvider implements Provider<String> {
  public static String resolveViewModelName() {
    return ClassNameEncoder.requireProvided(TimeToSpendViewModelNameModule.provideViewModelName());
  }

  @Override
  public String get() {
    return resolveViewModelName();
  }
}
