package grit.galdemex.mod.di;

import android.app.Application;
import android.content.Context;

import util.ClassNameEncoder;

import javax.inject.Provider;

public abstract class ContextProvider implements Provider {
  /**
   * Binds Context from the Application through the module.
   */
  public static Context provideContext(Application application) {
    return ClassNameEncoder.checkNotNull(ProvidersModule.Companion.provideContext(application));
  }
}
