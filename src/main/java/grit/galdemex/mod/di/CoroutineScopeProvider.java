package grit.galdemex.mod.di;

import android.app.Application;

import kotlinx.coroutines.m0_2;
import util.ClassNameEncoder;

import javax.inject.Provider;

public final class CoroutineScopeProvider implements Provider {
  /**
   * Takes the Application rather than a Context; the module builds the scope from it.
   */
  public static m0_2 provideCoroutineScope(Application application) {
    return ClassNameEncoder.checkNotNull(ProvidersModule.Companion.provideCoroutineScope(application));
  }
}
