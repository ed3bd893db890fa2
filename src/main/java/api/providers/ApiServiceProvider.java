/*
 * Supplies a SubSettingsApi built from a Retrofit instance. On each get(), it pulls Retrofit from
 * the injected provider and passes it to the module's provide method.
 */
package api.providers;

import javax.inject.Provider;

import retrofit2.Retrofit;

import subscription.SubSettingsApi;

import dagger.internal.Preconditions;

public final class ApiServiceProvider implements Provider<SubSettingsApi> {
    /**
     * Read again on every get(); this class caches no Retrofit or service instance.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceProvider(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static SubSettingsApi provideService(Retrofit retrofit) {
        // Delegates to the module singleton; a null result becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(SubSettingsApiModule.INSTANCE.provideSubSettingsApi(retrofit));
    }

    @Override
    public SubSettingsApi get() {
        return provideService(retrofitProvider.get());
    }
}
