/*
 * Adds BrareToViewModel's class name to Hilt's ViewModel key set; it must match the map key in
 * BrareToBindingModule.
 */
package brareto;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
final public class BrareToNameModule {
  private BrareToNameModule() {
  }

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideClassName() {
    return "com.galdemex.evroren.brareto.BrareToViewModel";
  }
}
