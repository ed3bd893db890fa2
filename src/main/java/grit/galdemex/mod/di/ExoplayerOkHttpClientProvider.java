package grit.galdemex.mod.di;

import network.HostRewriteInterceptor;
import util.ClassNameEncoder;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public abstract class ExoplayerOkHttpClientProvider implements Provider {
  /**
   * This client is built from the HostRewriteInterceptor alone by provideExoplayerOkHttpClient.
   */
  public static OkHttpClient provideOkHttpClient(
      HostRewriteInterceptor hostRewriteInterceptor) {
    return ClassNameEncoder.checkNotNull(NetworkModule.INSTANCE.provideExoplayerOkHttpClient(hostRewriteInterceptor));
  }
}
