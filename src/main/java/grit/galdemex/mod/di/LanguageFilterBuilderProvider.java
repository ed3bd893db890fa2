/*
 * Builds the LanguageFilterBuilder from the concrete LanguageRepositoryImpl and the user session
 * via ProvidersModule; it asks for the implementation class, not the LanguageRepository interface.
 * Null results throw.
 */
package grit.galdemex.mod.di;

import app.filters.LanguageFilterBuilder;
import app.language.LanguageRepositoryImpl;
import com.galdemex.base.util.user.UserSession;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class LanguageFilterBuilderProvider implements Provider {
  public static LanguageFilterBuilder provideLanguageFilterBuilder(LanguageRepositoryImpl storage,
      UserSession userSession) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideLanguageFilterBuilder(storage, userSession));
  }
}
