/*
 * Produces an EmailVerificationApi by passing a Retrofit to
 * ServiceModule.INSTANCE.provideAccountService. get fetches the Retrofit from its provider on each
 * call. A null result from the module throws through checkNotNullFromProvides.
 */
package di.service;

import javax.inject.Provider;

import account.network.EmailVerificationApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class RetrofitServiceProvider implements Provider<EmailVerificationApi> {
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static EmailVerificationApi provideService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideAccountService(retrofit));
    }

    @Override
    public EmailVerificationApi get() {
        return provideService(retrofitProvider.get());
    }
}
