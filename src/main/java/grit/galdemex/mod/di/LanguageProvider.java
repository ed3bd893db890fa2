/*
 * Holds two unrelated factories: provideLanguage builds an AlphabeticIndexUseCase from the
 * language tags DAO and settings via ProvidersModule, while provideInstance builds a
 * LanguageRepository from a Context and settings.
 */
package grit.galdemex.mod.di;

import android.content.Context;

import app.consumable2.LanguageTagsDao;
import alphabeticindex.usecase.AlphabeticIndexUseCase;
import com.galdemex.base.util.preferences.language.LanguageSettings;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.language.LanguageRepository;

public abstract class LanguageProvider implements Provider {
  public static AlphabeticIndexUseCase provideLanguage(LanguageTagsDao languageTagsDao,
      LanguageSettings languageSettings) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideLanguage(languageTagsDao, languageSettings));
  }

  /**
   * Unlike its sibling in this class, this delegates to AppProvidesModule; a null repository still
   * throws NullPointerException.
   */
  public static LanguageRepository provideInstance(Context context, LanguageSettings settings) {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideLanguageRepository(context, settings));
  }
}
