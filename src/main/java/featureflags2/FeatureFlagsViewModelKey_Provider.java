package featureflags2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each call recomputes the key by null-checking the name module's string.
 */
public final class FeatureFlagsViewModelKey_Provider implements Provider<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(FeatureFlagsViewModelNameModule.provideViewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
