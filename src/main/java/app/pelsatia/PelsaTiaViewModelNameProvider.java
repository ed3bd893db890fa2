package app.pelsatia;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class PelsaTiaViewModelNameProvider implements Provider<String> {
  public static String resolveViewModelName() {
    return ClassNameEncoder.requireProvided(PelsaTiaViewModelNameModule.provideViewModelName());
  }

  @Override
  public String get() {
    return resolveViewModelName();
  }
}
