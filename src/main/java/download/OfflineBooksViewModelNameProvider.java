package download;

import javax.inject.Provider;

import util.ClassNameEncoder;

public final class OfflineBooksViewModelNameProvider implements Provider<String> {
  public static String resolveViewModelName() {
    return ClassNameEncoder.requireProvided(OfflineBooksViewModelNameModule.provideViewModelName());
  }

  @Override
  public String get() {
    return resolveViewModelName();
  }
}
