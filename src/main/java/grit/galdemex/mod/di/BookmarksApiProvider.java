package grit.galdemex.mod.di;

import bookmarks.ui.BookmarksApi;
import retrofit2.Retrofit;
import util.ClassNameEncoder;

import javax.inject.Provider;

public abstract class BookmarksApiProvider implements Provider {
  /**
   * Built by provideManualBookmarksApi from the injected Retrofit.
   */
  public static BookmarksApi provideBookmarksApi(Retrofit retrofit) {
    return ClassNameEncoder.checkNotNull(NetworkModule.INSTANCE.provideManualBookmarksApi(retrofit));
  }
}
