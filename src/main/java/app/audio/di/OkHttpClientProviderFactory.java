/*
 * Builds an OkHttpClientProvider by passing an OkHttpClient to
 * AppProvidesModule.INSTANCE.provideOkHttpClientProvider. The client comes from whatever binding
 * supplies OkHttpClient.
 */
package app.audio.di;

import javax.inject.Provider;

import download.success.OkHttpClientProvider;

import okhttp3.OkHttpClient;

public final class OkHttpClientProviderFactory implements Provider<OkHttpClientProvider> {
    private final Provider<OkHttpClient> okHttpClientProvider;

    public OkHttpClientProviderFactory(Provider<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public OkHttpClientProvider get() {
        return provide(okHttpClientProvider.get());
    }

    public static OkHttpClientProvider provide(OkHttpClient okHttpClient) {
        // A null result raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideOkHttpClientProvider(okHttpClient));
    }
}
