/*
 * Looks up the CachedUrlDao on an AppDatabase through DatabaseModule, throwing
 * NullPointerException when the module returns null.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import app.consumable2.CachedUrlDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class CachedUrlDaoProvider implements Provider {
  public static CachedUrlDao provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCachedUrlDao(db));
  }
}
