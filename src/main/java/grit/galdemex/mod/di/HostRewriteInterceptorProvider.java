/*
 * Builds the HostRewriteInterceptor from a UrlProvider via
 * NetworkModule.provideHostSelectionInterceptor; a null result throws NullPointerException.
 * OkHttpClientProvider takes this type as input.
 */
package grit.galdemex.mod.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import network.HostRewriteInterceptor;
import network.UrlProvider;

public abstract class HostRewriteInterceptorProvider implements Provider {
  public static HostRewriteInterceptor provideInstance(UrlProvider urlProvider) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHostSelectionInterceptor(urlProvider));
  }
}
