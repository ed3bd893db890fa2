/*
 * Hands out the UserFollowingPageKeysDao that DatabaseModule takes from an AppDatabase, throwing
 * NullPointerException when the module returns null.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import user.following.UserFollowingPageKeysDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class UserFollowingPageKeysDaoProvider implements Provider {
  public static UserFollowingPageKeysDao provideDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserFollowingPageKeysDao(db));
  }
}
