package app.audio.di;

import com.galdemex.evroren.nextbook.NextBookDataSource;

import javax.inject.Provider;

import mediasession.NextBookHandler;

public final class NextBookHandlerFactory implements Provider<NextBookHandler> {
    /**
     * The handler is built from NextBookDataSource, and AudioMediaSessionEventsFactory consumes
     * it.
     */
    public static NextBookHandler provide(AudioPlayerModule module, NextBookDataSource dataSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideNextBookHandler(dataSource));
    }
}
