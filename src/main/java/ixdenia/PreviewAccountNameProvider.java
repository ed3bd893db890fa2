package ixdenia;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PreviewAccountNameProvider implements Provider<String> {

  public static String getViewModelName() {
    // Checks the name afresh on every call; nothing is cached.
    return Preconditions.checkNotNullFromProvides(PreviewAccountNameModule.provideClassName());
  }

  @Override
  public String get() {
    return getViewModelName();
  }
}
