/*
 * Creates two different BookshelfApi interfaces from one Retrofit instance: provideService returns
 * the bookshelf2 type via provideConsumableListSyncApi, while provideInstance returns the
 * features.bookshelf type via provideBookshelfSyncApi.
 */
package grit.galdemex.mod.di;

import bookshelf2.BookshelfApi;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class BookshelfApiProvider implements Provider {
  public static BookshelfApi provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConsumableListSyncApi(retrofit));
  }

  public static grit.galdemex.mod.features.bookshelf.BookshelfApi provideInstance(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBookshelfSyncApi(retrofit));
  }
}
