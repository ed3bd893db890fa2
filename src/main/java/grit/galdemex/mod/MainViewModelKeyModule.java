/*
 * Adds MainViewModel's class name to Hilt's set of known ViewModel keys.
 */
package grit.galdemex.mod;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class MainViewModelKeyModule {

  private MainViewModelKeyModule() {
  }

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideClassName() {
    // Must equal MainViewModelModule's @StringKey exactly.
    return "grit.galdemex.mod.MainViewModel";
  }
}
