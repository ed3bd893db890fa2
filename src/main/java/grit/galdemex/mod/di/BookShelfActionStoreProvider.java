/*
 * Gets the BookShelfActionStore from an AppDatabase via DatabaseModule; the method is named
 * provideDao but returns the action store, and null throws.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import bookshelf3.BookShelfActionStore;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class BookShelfActionStoreProvider implements Provider {
  public static BookShelfActionStore provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBookShelfActionStore(db));
  }
}
