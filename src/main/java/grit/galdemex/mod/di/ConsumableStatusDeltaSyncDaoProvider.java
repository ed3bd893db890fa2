/*
 * Obtains ConsumableStatusDeltaSyncDao from AppDatabase via DatabaseModule, throwing
 * NullPointerException when the module returns null.
 */
package grit.galdemex.mod.di;

import app.consumable2.ConsumableStatusDeltaSyncDao;

import com.galdemex.base.database.galdemex.AppDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ConsumableStatusDeltaSyncDaoProvider implements Provider {
  public static ConsumableStatusDeltaSyncDao provideInstance(AppDatabase appDatabase) {
    // The database argument is forwarded as is, and nothing is stored.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideConsumableStatusDeltaSyncDao(appDatabase));
  }
}
