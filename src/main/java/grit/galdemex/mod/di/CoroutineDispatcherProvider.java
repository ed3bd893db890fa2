/*
 * Supplies the CoroutineDispatcher from AppProvidesModule.provideIoDispatcher with no inputs,
 * through either the static method or get().
 */
package grit.galdemex.mod.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherProvider implements Provider {
  public static CoroutineDispatcher provideInstance() {
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideIoDispatcher());
  }

  @Override
  public CoroutineDispatcher get() {
    return provideInstance();
  }
}
