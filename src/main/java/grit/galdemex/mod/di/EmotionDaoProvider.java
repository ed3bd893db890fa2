/*
 * Gets EmotionDao from AppDatabase via DatabaseModule; a null from the module throws
 * NullPointerException instead of being returned.
 */
package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import data.emotions.EmotionDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class EmotionDaoProvider implements Provider {
  public static EmotionDao provideInstance(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideEmotionDao(appDatabase));
  }
}
