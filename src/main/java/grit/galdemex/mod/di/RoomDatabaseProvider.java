/*
 * Exposes the AppDatabase as a plain RoomDatabase via DatabaseModule, so code needing only Room's
 * base type can depend on it; null throws.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import androidx.room.RoomDatabase;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class RoomDatabaseProvider implements Provider {
  public static RoomDatabase provideDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRoomDatabase(appDatabase));
  }
}
