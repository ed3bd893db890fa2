package app.quarovia;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class QuaroViaViewModelNameModule {

  private QuaroViaViewModelNameModule() {}

  /**
   * Equals the fully qualified name of the view model bound in QuaroViaViewModelModule.
   */
  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideViewModelName() {
    return "com.galdemex.evroren.storytelui.newsleeptimerdone.QuaroViaDialogFragmentViewModel";
  }
}
