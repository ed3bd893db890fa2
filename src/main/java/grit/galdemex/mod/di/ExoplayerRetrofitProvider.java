/*
 * Builds the Exoplayer Retrofit from Gson and a Lazy OkHttpClient, so the client is only created
 * once NetworkModule calls get() on it, not at injection.
 */
package grit.galdemex.mod.di;

import com.google.gson.Gson;

import dagger.Lazy;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public abstract class ExoplayerRetrofitProvider implements Provider {
  public static Retrofit provideRetrofit(Lazy<OkHttpClient> okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideExoplayerRetrofit(okHttpClient, gson));
  }
}
