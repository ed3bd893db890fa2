package app.audio.di;

import url.AuthenticatedUrlBuilder;

import app.cdn.CdnBypassPreference;

import featureflags.Flags;

import javax.inject.Provider;

import audiostream.AudioStream;

import streamurl.StreamURLProvider;

public final class AudioStreamFactory implements Provider<AudioStream> {
    /**
     * The stream comes from provideStreamUrlProvider. The CDN bypass preference and the flags are
     * forwarded together with both URL builders, in this order.
     */
    public static AudioStream provide(AuthenticatedUrlBuilder authenticatedUrlBuilder, Flags flags, StreamURLProvider streamUrlProvider, CdnBypassPreference cdnBypassPreference) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideStreamUrlProvider(authenticatedUrlBuilder, flags, streamUrlProvider, cdnBypassPreference));
    }
}
