/*
 * Supplies the BookshelfQueryProvider that DatabaseModule derives from an AppDatabase; a null
 * result from the module throws NullPointerException.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import app.consumable2.BookshelfQueryProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class BookshelfQueryProviderProvider implements Provider {
  public static BookshelfQueryProvider provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideBookshelfQueryProvider(db));
  }
}
