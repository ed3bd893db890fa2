package app.audio.di;

import javax.inject.Provider;

import download.success.OkHttpClientProvider;

import okhttp3.OkHttpClient;

public final class OkHttpClientProviderFactory implements Provider<OkHttpClientProvider> {
    /**
     * Passes the supplied OkHttpClient through provideNetworkClient; no client is created here.
     */
    public static OkHttpClientProvider provide(OkHttpClient okHttpClient) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideNetworkClient(okHttpClient));
    }
}
