package grit.galdemex.mod.di;

import injection.Provisions;

import javax.inject.Provider;

import kotlinx.coroutines.j0_2;

/**
 * It needs no inputs, so it can be concrete with get(). Each call asks the module again.
 */
public final class CoroutineDispatcherProvider implements Provider {
  public static j0_2 provideInstance() {
    return Provisions.checkProvided(AppProvidesModule.INSTANCE.provideIoDispatcher());
  }

  @Override
  public j0_2 get() {
    return provideInstance();
  }
}
