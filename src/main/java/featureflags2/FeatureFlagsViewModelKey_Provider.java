package featureflags2;

import util.ClassNameEncoder;

import javax.inject.Provider;

/**
 * Each call recomputes the key by encoding the name module's string.
 */
public final class FeatureFlagsViewModelKey_Provider implements Provider<String> {
  public static String viewModelKey() {
    return ClassNameEncoder.encode(FeatureFlagsViewModelNameModule.provideViewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
