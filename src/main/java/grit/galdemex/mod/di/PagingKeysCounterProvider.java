/*
 * Returns the PagingKeysCounter that DatabaseModule derives from an AppDatabase, throwing
 * NullPointerException if the module returns null.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import app.paging.PagingKeysCounter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PagingKeysCounterProvider implements Provider {
  public static PagingKeysCounter provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePagingKeysCounter(db));
  }
}
