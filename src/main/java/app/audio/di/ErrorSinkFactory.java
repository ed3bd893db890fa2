/*
 * Builds an ErrorSink by passing AppAudioService to the AudioPlayerModule's
 * provideAudioServiceHandle.
 */
package app.audio.di;

import com.galdemex.evroren.prototype.AppAudioService;

import q3.ErrorSink;

import javax.inject.Provider;

public final class ErrorSinkFactory implements Provider<ErrorSink> {
    private final AudioPlayerModule module;
    private final Provider<AppAudioService> audioServiceProvider;

    public ErrorSinkFactory(AudioPlayerModule module, Provider<AppAudioService> audioServiceProvider) {
        this.module = module;
        this.audioServiceProvider = audioServiceProvider;
    }

    @Override
    public ErrorSink get() {
        return provide(module, audioServiceProvider.get());
    }

    public static ErrorSink provide(AudioPlayerModule module, AppAudioService audioService) {
        // The module method's name does not match the ErrorSink type returned. The value is
        // null-checked before it is handed back.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAudioServiceHandle(audioService));
    }
}
