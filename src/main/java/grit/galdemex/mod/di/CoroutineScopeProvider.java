/*
 * Obtains a CoroutineScope for the Application from ProvidersModule; a null scope from the module
 * throws NullPointerException at provision time.
 */
package grit.galdemex.mod.di;

import android.app.Application;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class CoroutineScopeProvider implements Provider {
  public static CoroutineScope provideCoroutineScope(Application application) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideCoroutineScope(application));
  }
}
