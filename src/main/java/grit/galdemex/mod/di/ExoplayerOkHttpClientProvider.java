/*
 * Builds an OkHttpClient for Exoplayer use from a HostRewriteInterceptor via NetworkModule;
 * ExoplayerRetrofitProvider takes an OkHttpClient lazily, and null results throw.
 */
package grit.galdemex.mod.di;

import network.HostRewriteInterceptor;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public abstract class ExoplayerOkHttpClientProvider implements Provider {
  public static OkHttpClient provideOkHttpClient(
      HostRewriteInterceptor hostRewriteInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideExoplayerOkHttpClient(hostRewriteInterceptor));
  }
}
