/*
 * Returns the DrareTraDao that DatabaseModule gets from an AppDatabase, throwing
 * NullPointerException if the module returns null.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import zenmera.DrareTraDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DrareTraDaoProvider implements Provider {
  public static DrareTraDao provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDrareTraDao(db));
  }
}
