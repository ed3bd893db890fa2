/*
 * Produces a UserAgreementRepository on each get. It pulls a UserAgreementApi from the wrapped
 * provider and passes it to UserAgreementModule.provideUserAgreementRepository;
 * checkNotNullFromProvides throws a NullPointerException if that call returns null.
 */
package app.network.di;

import app.useragreement.api.UserAgreementApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import useragreement.repository.UserAgreementRepository;

public final class ApiServiceProvider implements Provider<UserAgreementRepository> {
  private final Provider<UserAgreementApi> productRetrofitServiceProvider;

  public ApiServiceProvider(Provider<UserAgreementApi> productRetrofitServiceProvider) {
    this.productRetrofitServiceProvider = productRetrofitServiceProvider;
  }

  /**
   * Static, so a repository can be built straight from an API instance without a provider.
   */
  public static UserAgreementRepository provideService(final UserAgreementApi service) {
    return Preconditions.checkNotNullFromProvides(
        UserAgreementModule.INSTANCE.provideUserAgreementRepository(service));
  }

  @Override
  public UserAgreementRepository get(){
    return provideService(productRetrofitServiceProvider.get());
  }
}
