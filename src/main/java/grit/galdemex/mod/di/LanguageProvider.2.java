package grit.galdemex.mod.di;

import android.content.Context;

import com.galdemex.base.util.preferences.language.LanguageSettings;

import injection.Provisions;

import javax.inject.Provider;

import app.language.LanguageRepository;

public abstract class LanguageProvider implements Provider {
  /**
   * Yields the LanguageRepository interface, not the concrete type that OkHttpClientProvider
   * requires.
   */
  public static LanguageRepository provideInstance(Context context, LanguageSettings settings) {
    return Provisions.checkProvided(AppProvidesModule.INSTANCE.provideLanguageRepository(context, settings));
  }
}
