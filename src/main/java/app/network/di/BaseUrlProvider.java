/*
 * Supplies, on every get, the string returned by UserAgreementModule.getDeviceLocale, rejecting
 * null with a NullPointerException.
 */
package app.network.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BaseUrlProvider implements Provider<String> {
  public static String resolveUrl() {
    return Preconditions.checkNotNullFromProvides(UserAgreementModule.INSTANCE.getDeviceLocale());
  }

  @Override
  public String get() {
    return resolveUrl();
  }
}
