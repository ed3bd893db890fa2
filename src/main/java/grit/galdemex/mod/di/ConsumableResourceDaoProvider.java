/*
 * Returns the ConsumableResourceDao that DatabaseModule takes from the given AppDatabase, throwing
 * NullPointerException when the module returns null.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import app.consumable2.ConsumableResourceDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ConsumableResourceDaoProvider implements Provider {
  public static ConsumableResourceDao provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideConsumableResourceDao(db));
  }
}
