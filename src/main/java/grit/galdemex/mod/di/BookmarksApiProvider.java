/*
 * Creates the BookmarksApi from a Retrofit instance through NetworkModule's
 * provideManualBookmarksApi, throwing NullPointerException if the module returns null.
 */
package grit.galdemex.mod.di;

import bookmarks.ui.BookmarksApi;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class BookmarksApiProvider implements Provider {
  public static BookmarksApi provideBookmarksApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideManualBookmarksApi(retrofit));
  }
}
