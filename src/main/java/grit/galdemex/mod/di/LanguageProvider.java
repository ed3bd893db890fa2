package grit.galdemex.mod.di;

import app.consumable2.LanguageTagsDao;
import alphabeticindex.usecase.AlphabeticIndexUseCase;
import com.galdemex.base.util.preferences.language.LanguageSettings;
import util.ClassNameEncoder;

import javax.inject.Provider;

public abstract class LanguageProvider implements Provider {
  /**
   * Despite the name, returns an AlphabeticIndexUseCase built from language tags and language
   * settings.
   */
  public static AlphabeticIndexUseCase provideLanguage(LanguageTagsDao languageTagsDao,
      LanguageSettings languageSettings) {
    return ClassNameEncoder.checkNotNull(ProvidersModule.Companion.provideLanguage(languageTagsDao, languageSettings));
  }
}
