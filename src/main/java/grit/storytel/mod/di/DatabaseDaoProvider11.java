/*
 * Supplies the ConsumableStatusDao taken from an AppDatabase, delegating to
 * DatabaseModule.INSTANCE.provideDao24.
 */
package grit.storytel.mod.di;

import app.consumable2.ConsumableStatusDao;

import com.galdemex.base.database.galdemex.AppDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseDaoProvider11 implements Provider<ConsumableStatusDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseDaoProvider11(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ConsumableStatusDao get() {
    // The database is fetched from its provider on every get and then handed to the static
    // factory.
    return provideDatabaseDao(appDatabaseProvider.get());
  }

  public static ConsumableStatusDao provideDatabaseDao(AppDatabase appDatabase) {
    // A null DAO from the module raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDao24(appDatabase));
  }
}
