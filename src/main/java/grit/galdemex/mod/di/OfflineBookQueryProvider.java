/*
 * Gets OfflineBookQuery from AppDatabase through DatabaseModule, throwing NullPointerException if
 * the module returns null; nothing is cached.
 */
package grit.galdemex.mod.di;

import app.offline.OfflineBookQuery;

import com.galdemex.base.database.galdemex.AppDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class OfflineBookQueryProvider implements Provider {
  public static OfflineBookQuery provideInstance(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideOfflineBookQuery(appDatabase));
  }
}
