/*
 * Contributes OfflineBooksViewModel's fully qualified name to Hilt's view-model key set; it must
 * equal the map key in OfflineBooksViewModelModule.
 */
package download;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class OfflineBooksViewModelNameModule {
  private OfflineBooksViewModelNameModule() {}

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideViewModelName() {
    return "com.galdemex.base.download.OfflineBooksViewModel";
  }
}
