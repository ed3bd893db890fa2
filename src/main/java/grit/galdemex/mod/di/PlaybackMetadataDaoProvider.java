/*
 * Hands out the PlaybackMetadataDao that DatabaseModule takes from an AppDatabase, throwing
 * NullPointerException when the module returns null.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import app.consumable2.PlaybackMetadataDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PlaybackMetadataDaoProvider implements Provider {
  public static PlaybackMetadataDao provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePlaybackMetadataDao(db));
  }
}
