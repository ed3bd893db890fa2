/*
 * Adds PositionSyncViewModel's fully qualified class name to Hilt's view-model key set, matching
 * the map key used in ViewModelBindingModule.
 */
package app.sync.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class ViewModelNameModule {
  private ViewModelNameModule() {}

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String viewModelName() {
    return "com.galdemex.evroren.storytelui.player.syncPosition.PositionSyncViewModel";
  }
}
