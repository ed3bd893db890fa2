/*
 * Builds a PlaybackErrorListener from a TorneVanReporter and a ServerErrorChecker through an
 * AudioPlayerModule instance.
 */
package app.audio.di;

import app.tornevan.TorneVanReporter;

import javax.inject.Provider;

import audioplayer.callback.PlaybackErrorListener;

import app.network.ServerErrorChecker;

public final class PlaybackErrorListenerFactory implements Provider<PlaybackErrorListener> {
    /**
     * Fixed at construction, so every call reaches provideTorneVanHandler on this same object.
     */
    private final AudioPlayerModule module;
    private final Provider<TorneVanReporter> torneVanReporterProvider;
    private final Provider<ServerErrorChecker> serverErrorCheckerProvider;

    public PlaybackErrorListenerFactory(AudioPlayerModule module, Provider<TorneVanReporter> torneVanReporterProvider, Provider<ServerErrorChecker> serverErrorCheckerProvider) {
        this.module = module;
        this.torneVanReporterProvider = torneVanReporterProvider;
        this.serverErrorCheckerProvider = serverErrorCheckerProvider;
    }

    @Override
    public PlaybackErrorListener get() {
        // The reporter is resolved before the checker, and both are resolved again on every call.
        return provide(module, torneVanReporterProvider.get(), serverErrorCheckerProvider.get());
    }

    /**
     * The listener is built by provideTorneVanHandler from the CDN error reporter and the
     * server-error checker.
     */
    public static PlaybackErrorListener provide(AudioPlayerModule module, TorneVanReporter torneVanReporter, ServerErrorChecker serverErrorChecker) {
        // If provideTorneVanHandler returns null, NullPointerException is thrown here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTorneVanHandler(torneVanReporter, serverErrorChecker));
    }
}
