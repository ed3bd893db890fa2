package api.providers;

import javax.inject.Provider;

import retrofit2.Retrofit;

import subscription.SubSettingsApi;

import injection.ClassNameEncoder;

public final class ApiServiceProvider implements Provider<SubSettingsApi> {
    public static SubSettingsApi provideService(Retrofit retrofit) {
        // Delegates to the module singleton and passes the result through ClassNameEncoder.
        return ClassNameEncoder.encode(SubSettingsApiModule.INSTANCE.provideSubSettingsApi(retrofit));
    }
}
