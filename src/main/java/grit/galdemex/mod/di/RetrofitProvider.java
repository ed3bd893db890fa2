/*
 * Builds Retrofit from a Lazy OkHttpClient, a Gson and a UrlProvider via NetworkModule, rejecting
 * a null result.
 */
package grit.galdemex.mod.di;

import com.google.gson.Gson;

import dagger.Lazy;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import network.UrlProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitProvider implements Provider {
  public static Retrofit provideInstance(Lazy<OkHttpClient> okHttpClient, Gson gson,
      UrlProvider urlProvider) {
    // Passing the Lazy defers any client creation until get() is first called on it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient, gson, urlProvider));
  }
}
