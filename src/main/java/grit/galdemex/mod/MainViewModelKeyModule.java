package grit.galdemex.mod;

import dagger.Provides;

@dagger.Module
public final class MainViewModelKeyModule {

  private MainViewModelKeyModule() {
  }

  /**
   * Matches MainViewModel's fully qualified name; renaming or moving that class leaves this
   * literal stale.
   */
  @Provides
  public static String provideClassName() {
    return "grit.galdemex.mod.MainViewModel";
  }
}
