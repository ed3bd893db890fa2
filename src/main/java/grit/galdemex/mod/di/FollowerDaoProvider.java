/*
 * Gets FollowerDao from AppDatabase through DatabaseModule, throwing NullPointerException when the
 * module returns null.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import app.follower.FollowerDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class FollowerDaoProvider implements Provider {
  public static FollowerDao provideInstance(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideFollowerDao(appDatabase));
  }
}
