package download.resume;

import util.ClassNameEncoder;

import javax.inject.Provider;

/**
 * Each call recomputes the key by encoding the name module's class name string.
 */
public final class ResumeDownloadsViewModelKey_Provider implements Provider<String> {
  public static String viewModelKey() {
    return ClassNameEncoder.encode(ResumeDownloadsViewModelNameModule.provideViewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
