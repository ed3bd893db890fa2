package grit.galdemex.mod.di;

import bookshelfapi.BookshelfApi;

import injection.Provisions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public abstract class BookshelfApiServiceProvider implements Provider {
  /**
   * Produces BookshelfApi; BookshelfApiProvider produces the separate BookshelfSyncApi.
   */
  public static BookshelfApi provideInstance(Retrofit retrofit) {
    return Provisions.checkProvided(NetworkModule.INSTANCE.provideBookshelfApi(retrofit));
  }
}
