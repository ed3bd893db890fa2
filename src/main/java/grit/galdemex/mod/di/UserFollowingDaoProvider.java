/*
 * Returns the UserFollowingDao that DatabaseModule extracts from an AppDatabase, throwing
 * NullPointerException if the module returns null.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import user.following.UserFollowingDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class UserFollowingDaoProvider implements Provider {
  public static UserFollowingDao provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserFollowingDao(db));
  }
}
