/*
 * Supplies AppExecutors from ProvidersModule with no inputs, so get() simply forwards to the
 * static factory and each call asks the module again.
 */
package grit.galdemex.mod.di;

import concurrent.executors.AppExecutors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppExecutorsProvider implements Provider {
  @Override
  public AppExecutors get() {
    return provideAppExecutors();
  }

  public static AppExecutors provideAppExecutors() {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideAppExecutors());
  }
}
