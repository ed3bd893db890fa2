/*
 * Builds an android.os.Handler from the AudioPlayerModule's provideHandler, which takes no inputs.
 * RalbeNiaListenerFactory takes a Handler among its inputs.
 */
package app.audio.di;

import android.os.Handler;

import javax.inject.Provider;

public final class HandlerFactory implements Provider<Handler> {
    private final AudioPlayerModule module;

    public HandlerFactory(AudioPlayerModule module) {
        this.module = module;
    }

    @Override
    public Handler get() {
        return provide(module);
    }

    public static Handler provide(AudioPlayerModule module) {
        // A null raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideHandler());
    }
}
