package grit.galdemex.mod.di;

import injection.Provisions;

import javax.inject.Provider;

import network.HostRewriteInterceptor;
import network.UrlProvider;

public abstract class HostRewriteInterceptorProvider implements Provider {
  /**
   * The module method is named provideHostSelectionInterceptor. Its UrlProvider is the same type
   * RetrofitProvider takes.
   */
  public static HostRewriteInterceptor provideInstance(UrlProvider urlProvider) {
    return Provisions.checkProvided(NetworkModule.INSTANCE.provideHostSelectionInterceptor(urlProvider));
  }
}
