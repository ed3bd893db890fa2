/*
 * Derives the Context binding from the Application through ProvidersModule; null results throw
 * NullPointerException instead of reaching consumers.
 */
package grit.galdemex.mod.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ContextProvider implements Provider {
  public static Context provideContext(Application application) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideContext(application));
  }
}
