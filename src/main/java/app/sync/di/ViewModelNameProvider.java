package app.sync.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ViewModelNameProvider implements Provider<String> {
  @Override
  public String get() {
    return resolveViewModelName();
  }

  /**
   * Passes the module's class name through Preconditions.checkNotNullFromProvides. get() delegates here.
   */
  public static String resolveViewModelName() {
    return Preconditions.checkNotNullFromProvides(ViewModelNameModule.viewModelName());
  }
}
