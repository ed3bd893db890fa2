/*
 * Builds an AudioStream from an authenticated URL builder, feature flags, a StreamURLProvider and
 * a CDN bypass preference, via AppProvidesModule.INSTANCE.provideStreamUrlProvider. No module
 * instance is kept, so the factory's only state is its four providers. The static provide accepts
 * ready values directly.
 */
package app.audio.di;

import url.AuthenticatedUrlBuilder;

import app.cdn.CdnBypassPreference;

import featureflags.Flags;

import javax.inject.Provider;

import audiostream.AudioStream;

import streamurl.StreamURLProvider;

public final class AudioStreamFactory implements Provider<AudioStream> {
    private final Provider<AuthenticatedUrlBuilder> authenticatedUrlBuilderProvider;
    private final Provider<Flags> flagsProvider;
    /**
     * This provider supplies the StreamURLProvider input. The factory's own output is an
     * AudioStream, even though the module method is named provideStreamUrlProvider.
     */
    private final Provider<StreamURLProvider> streamUrlProviderProvider;
    private final Provider<CdnBypassPreference> cdnBypassPreferenceProvider;

    public AudioStreamFactory(Provider<AuthenticatedUrlBuilder> authenticatedUrlBuilderProvider, Provider<Flags> flagsProvider, Provider<StreamURLProvider> streamUrlProviderProvider, Provider<CdnBypassPreference> cdnBypassPreferenceProvider) {
        this.authenticatedUrlBuilderProvider = authenticatedUrlBuilderProvider;
        this.flagsProvider = flagsProvider;
        this.streamUrlProviderProvider = streamUrlProviderProvider;
        this.cdnBypassPreferenceProvider = cdnBypassPreferenceProvider;
    }

    @Override
    public AudioStream get() {
        // All four providers are asked on every call, in parameter order.
        return provide(authenticatedUrlBuilderProvider.get(), flagsProvider.get(), streamUrlProviderProvider.get(), cdnBypassPreferenceProvider.get());
    }

    public static AudioStream provide(AuthenticatedUrlBuilder authenticatedUrlBuilder, Flags flags, StreamURLProvider streamUrlProvider, CdnBypassPreference cdnBypassPreference) {
        // A null AudioStream from the module raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideStreamUrlProvider(authenticatedUrlBuilder, flags, streamUrlProvider, cdnBypassPreference));
    }
}
