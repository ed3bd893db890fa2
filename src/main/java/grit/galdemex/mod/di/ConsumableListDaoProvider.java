/*
 * Obtains ConsumableListDao from the given AppDatabase through DatabaseModule, throwing
 * NullPointerException if the module returns null.
 */
package grit.galdemex.mod.di;

import app.consumable2.ConsumableListDao;

import com.galdemex.base.database.galdemex.AppDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ConsumableListDaoProvider implements Provider {
  public static ConsumableListDao provideInstance(AppDatabase appDatabase) {
    // Each call asks DatabaseModule again.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideConsumableListDao(appDatabase));
  }
}
