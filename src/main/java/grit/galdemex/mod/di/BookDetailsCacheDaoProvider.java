/*
 * Returns the BookDetailsCacheDao that DatabaseModule derives from an AppDatabase, throwing
 * NullPointerException if the module hands back null.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import bookdetails.cache.BookDetailsCacheDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class BookDetailsCacheDaoProvider implements Provider {
  public static BookDetailsCacheDao provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBookDetailsCacheDao(db));
  }
}
