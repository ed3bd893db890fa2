/*
 * Exposes the promo banner analytics key string through a Provider by calling the key module,
 * which throws a NullPointerException on a null result.
 */
package promobanner;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoBannerAnalyticsViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return getClassName();
  }

  public static String getClassName() {
    String className = Preconditions.checkNotNullFromProvides(PromoBannerAnalyticsViewModelKey.provideClassName());
    return className;
  }
}
