/*
 * Gets FollowerPageKeyDao from AppDatabase through DatabaseModule, throwing NullPointerException
 * when the module returns null; nothing is cached.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import app.follower.FollowerPageKeyDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class FollowerPageKeyDaoProvider implements Provider {
  public static FollowerPageKeyDao provideInstance(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideFollowerPageKeyDao(appDatabase));
  }
}
