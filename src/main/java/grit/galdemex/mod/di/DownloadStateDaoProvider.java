/*
 * Hands out the DownloadStateDao taken from an AppDatabase by DatabaseModule, throwing
 * NullPointerException when the module returns null.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import app.consumable2.DownloadStateDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DownloadStateDaoProvider implements Provider {
  public static DownloadStateDao provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDownloadStateDao(db));
  }
}
