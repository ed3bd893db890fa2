/*
 * Builds a ConsumableUpdater by passing a BookshelfRepository to
 * AppProvidesModule.INSTANCE.provideBookshelfSource, and keeps only that one provider.
 */
package app.audio.di;

import app.audio.data.ConsumableUpdater;

import grit.galdemex.mod.features.bookshelf.BookshelfRepository;

import javax.inject.Provider;

public final class ConsumableUpdaterFactory implements Provider<ConsumableUpdater> {
    private final Provider<BookshelfRepository> bookshelfRepositoryProvider;

    public ConsumableUpdaterFactory(Provider<BookshelfRepository> bookshelfRepositoryProvider) {
        this.bookshelfRepositoryProvider = bookshelfRepositoryProvider;
    }

    @Override
    public ConsumableUpdater get() {
        return provide(bookshelfRepositoryProvider.get());
    }

    public static ConsumableUpdater provide(BookshelfRepository bookshelfRepository) {
        // The module method's name differs from the returned type. The result is null-checked and
        // throws NullPointerException on null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideBookshelfSource(bookshelfRepository));
    }
}
