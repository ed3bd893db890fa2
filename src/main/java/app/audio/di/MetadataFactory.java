package app.audio.di;

import app.galdemex.audioplayer.playback.metadata.LiveListenersCountStore;

import javax.inject.Provider;

public final class MetadataFactory implements Provider<LiveListenersCountStore> {
    /**
     * The live-listener count store takes no inputs besides the module.
     */
    public static LiveListenersCountStore provide(AudioPlayerModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLiveListenersMetadata());
    }
}
