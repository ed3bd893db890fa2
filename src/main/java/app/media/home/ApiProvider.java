/*
 * Provider that takes the current Retrofit from its injected provider and builds a VerticalListApi
 * through HomeBooksModule.INSTANCE.provideApi. It throws NullPointerException when the module
 * returns null.
 */
package app.media.home;

import javax.inject.Provider;

import app.recommendation.VerticalListApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class ApiProvider implements Provider<VerticalListApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VerticalListApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static VerticalListApi provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HomeBooksModule.INSTANCE.provideApi(retrofit));
  }
}
