/*
 * Builds a UserAgreementApi from the Retrofit instance its provider yields. It delegates to
 * UserAgreementModule.provideUserAgreementApi and rejects a null result with a
 * NullPointerException.
 */
package app.network.di;

import app.useragreement.api.UserAgreementApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitServiceProvider implements Provider<UserAgreementApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static UserAgreementApi provideRetrofitService(final Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        UserAgreementModule.INSTANCE.provideUserAgreementApi(retrofit));
  }

  @Override
  public UserAgreementApi get() {
    // Each call asks retrofitProvider anew; whether the Retrofit instance is shared depends on
    // that provider.
    return provideRetrofitService(retrofitProvider.get());
  }
}
