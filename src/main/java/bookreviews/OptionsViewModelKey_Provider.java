package bookreviews;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each call recomputes the key by null-checking the name module's string.
 */
public final class OptionsViewModelKey_Provider implements Provider<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(OptionsViewModelNameModule.provideViewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
