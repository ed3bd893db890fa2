package app.audio.di;

import android.os.Handler;

import javax.inject.Provider;

public final class HandlerFactory implements Provider<Handler> {
    /**
     * The Handler comes only from the module's provideHandler; no Looper is passed in.
     */
    public static Handler provide(AudioPlayerModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideHandler());
    }
}
