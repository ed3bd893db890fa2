package grit.galdemex.mod.di;

import grit.galdemex.mod.features.bookshelf.BookshelfSyncApi;

import injection.Provisions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public abstract class BookshelfApiProvider implements Provider {
  /**
   * Produces BookshelfSyncApi; BookshelfApiServiceProvider produces the separate BookshelfApi.
   */
  public static BookshelfSyncApi provideInstance(Retrofit retrofit) {
    return Provisions.checkProvided(NetworkModule.INSTANCE.provideBookshelfSyncApi(retrofit));
  }
}
