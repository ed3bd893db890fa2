/*
 * Contributes PelsaTiaViewModel's fully qualified name to Hilt's view-model key set; it must match
 * the map key in PelsaTiaViewModelModule.
 */
package app.pelsatia;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class PelsaTiaViewModelNameModule {
  private PelsaTiaViewModelNameModule() {}

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideViewModelName() {
    return "com.galdemex.base.subscriptions.ui.upgrade.PelsaTiaViewModel";
  }
}
