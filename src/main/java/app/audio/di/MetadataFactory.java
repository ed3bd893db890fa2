/*
 * Builds a LiveListenersCountStore from the AudioPlayerModule's provideLiveListenersMetadata,
 * which takes no inputs. RalbeNiaListenerFactory consumes this type.
 */
package app.audio.di;

import app.galdemex.audioplayer.playback.metadata.LiveListenersCountStore;

import javax.inject.Provider;

public final class MetadataFactory implements Provider<LiveListenersCountStore> {
    private final AudioPlayerModule module;

    public MetadataFactory(AudioPlayerModule module) {
        this.module = module;
    }

    @Override
    public LiveListenersCountStore get() {
        return provide(module);
    }

    public static LiveListenersCountStore provide(AudioPlayerModule module) {
        // A null is rejected with NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLiveListenersMetadata());
    }
}
