/*
 * Returns the DownloadMetadataDao that DatabaseModule extracts from an AppDatabase, throwing
 * NullPointerException if the module returns null.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import app.consumable2.DownloadMetadataDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DownloadMetadataDaoProvider implements Provider {
  public static DownloadMetadataDao provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDownloadMetadataDao(db));
  }
}
