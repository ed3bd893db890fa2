package bookreviews;

import util.ClassNameEncoder;

import javax.inject.Provider;

/**
 * Each call recomputes the key by encoding the name module's string.
 */
public final class OptionsViewModelKey_Provider implements Provider<String> {
  public static String viewModelKey() {
    return ClassNameEncoder.encode(OptionsViewModelNameModule.provideViewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
