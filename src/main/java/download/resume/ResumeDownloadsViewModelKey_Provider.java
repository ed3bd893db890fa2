package download.resume;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each call recomputes the key by null-checking the name module's class name string.
 */
public final class ResumeDownloadsViewModelKey_Provider implements Provider<String> {
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ResumeDownloadsViewModelNameModule.provideViewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
