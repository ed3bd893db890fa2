/*
 * Contributes TimeToSpendViewModel's fully qualified name to Hilt's view-model key set; it must
 * equal the map key in TimeToSpendViewModelModule exactly.
 */
package app.pelsatia;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class TimeToSpendViewModelNameModule {
  private TimeToSpendViewModelNameModule() {}

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideViewModelName() {
    return "com.galdemex.base.subscriptions.ui.upgrade.TimeToSpendViewModel";
  }
}
