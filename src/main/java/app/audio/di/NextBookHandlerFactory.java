/*
 * Builds a t3.NextBookHandler by passing a com.galdemex.evroren.nextbook.NextBookHandler to the
 * AudioPlayerModule's provideNextBookHandler.
 */
package app.audio.di;


import javax.inject.Provider;

import t3.NextBookHandler;

public final class NextBookHandlerFactory implements Provider<NextBookHandler> {
    private final AudioPlayerModule module;
    /**
     * Written with the fully qualified name because the simple name NextBookHandler is already
     * imported from t3 for the factory's output type.
     */
    private final Provider<com.galdemex.evroren.nextbook.NextBookHandler> dataSourceProvider;

    public NextBookHandlerFactory(AudioPlayerModule module, Provider<com.galdemex.evroren.nextbook.NextBookHandler> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public NextBookHandler get() {
        // The one dependency is resolved on every call.
        return provide(module, dataSourceProvider.get());
    }

    /**
     * The handler is built from com.galdemex.evroren.nextbook.NextBookHandler, and AudioMediaSessionEventsFactory consumes
     * it.
     */
    public static NextBookHandler provide(AudioPlayerModule module, com.galdemex.evroren.nextbook.NextBookHandler dataSource) {
        // A null from the module throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideNextBookHandler(dataSource));
    }
}
