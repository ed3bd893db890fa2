package grit.galdemex.mod.di;

import com.galdemex.base.database.galdemex.AppDatabase;

import data.emotions.EmotionDao;

import injection.Provisions;

import javax.inject.Provider;

public abstract class EmotionDaoProvider implements Provider {
  /**
   * The DAO comes from whichever AppDatabase instance the caller passes in.
   */
  public static EmotionDao provideInstance(AppDatabase appDatabase) {
    return Provisions.checkProvided(DatabaseModule.INSTANCE.provideEmotionDao(appDatabase));
  }
}
