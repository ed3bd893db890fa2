package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import app.follower.FollowerPageKeyDao;

import injection.Provisions;

import javax.inject.Provider;

public abstract class FollowerPageKeyDaoProvider implements Provider {
  /**
   * The DAO is taken from the AppDatabase passed in, separate from FollowerDaoProvider's DAO.
   */
  public static FollowerPageKeyDao provideInstance(AppDatabase appDatabase) {
    return Provisions.checkProvided(DatabaseModule.INSTANCE.provideFollowerPageKeyDao(appDatabase));
  }
}
