package app.pelsatia;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class TimeIsUpViewModelNameProvider implements Provider<String> {
  public static String resolveViewModelName() {
    return ClassNameEncoder.requireProvided(TimeIsUpViewModelNameModule.provideViewModelName());
  }

  @Override
  public String get() {
    return resolveViewModelName();
  }
}
