package brareto;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BrareToNameProvider implements Provider<String> {

  public static String getViewModelName() {
    // Checks the name afresh on every call; nothing is cached.
    return Preconditions.checkNotNullFromProvides(BrareToNameModule.provideClassName());
  }

  @Override
  public String get() {
    return getViewModelName();
  }
}
