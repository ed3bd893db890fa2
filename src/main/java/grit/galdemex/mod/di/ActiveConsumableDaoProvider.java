/*
 * Hands out the ActiveConsumableDao that DatabaseModule extracts from the given AppDatabase,
 * throwing NullPointerException if the module returns null.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import app.consumable2.ActiveConsumableDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ActiveConsumableDaoProvider implements Provider {
  public static ActiveConsumableDao provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideActiveConsumableDao(db));
  }
}
