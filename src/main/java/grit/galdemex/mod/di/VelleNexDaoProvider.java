/*
 * Returns the VelleNexDao that DatabaseModule gets from an AppDatabase, throwing
 * NullPointerException if the module returns null.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import app.consumable2.VelleNexDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class VelleNexDaoProvider implements Provider {
  public static VelleNexDao provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideVelleNexDao(db));
  }
}
