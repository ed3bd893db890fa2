/*
 * Returns the IxbeLiaDao that DatabaseModule takes from an AppDatabase, throwing
 * NullPointerException if the module returns null.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import app.ixbelia.IxbeLiaDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class IxbeLiaDaoProvider implements Provider {
  public static IxbeLiaDao provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideIxbeLiaDao(db));
  }
}
