package grit.galdemex.mod.di;

import bookshelf2.BookshelfApi;
import retrofit2.Retrofit;
import util.ClassNameEncoder;

import javax.inject.Provider;

public final class BookshelfApiProvider implements Provider {
  /**
   * BookshelfApi here is bookshelf2.BookshelfApi, built by provideConsumableListSyncApi.
   */
  public static BookshelfApi provideService(Retrofit retrofit) {
    return ClassNameEncoder.checkNotNull(NetworkModule.INSTANCE.provideConsumableListSyncApi(retrofit));
  }
}
