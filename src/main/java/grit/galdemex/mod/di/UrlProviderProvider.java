/*
 * Builds the UrlProvider from a DomainConfig through NetworkModule's provideUrls; a null result
 * throws NullPointerException.
 */
package grit.galdemex.mod.di;

import app.urlconfig.DomainConfig;
import network.UrlProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class UrlProviderProvider implements Provider {
  public static UrlProvider provideUrlProvider(DomainConfig storage) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUrls(storage));
  }
}
