/*
 * Hands out the ConsumableDao from an AppDatabase via DatabaseModule, throwing
 * NullPointerException if the module returns null.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import app.consumable2.ConsumableDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ConsumableDaoProvider implements Provider {
  public static ConsumableDao provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideConsumableDao(db));
  }
}
