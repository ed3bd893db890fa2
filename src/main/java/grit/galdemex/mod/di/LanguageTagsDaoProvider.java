/*
 * Gets LanguageTagsDao from AppDatabase through DatabaseModule, throwing NullPointerException when
 * the module returns null; nothing is cached.
 */
package grit.galdemex.mod.di;

import app.consumable2.LanguageTagsDao;

import com.galdemex.base.database.galdemex.AppDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class LanguageTagsDaoProvider implements Provider {
  public static LanguageTagsDao provideInstance(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLanguageTagsDao(appDatabase));
  }
}
