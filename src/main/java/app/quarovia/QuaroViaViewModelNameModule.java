package app.quarovia;

import dagger.Module;
import dagger.Provides;

@Module
public final class QuaroViaViewModelNameModule {

  private QuaroViaViewModelNameModule() {}

  /**
   * Equals the fully qualified name of the view model bound in QuaroViaViewModelModule.
   */
  @Provides
  public static String provideViewModelName() {
    return "com.galdemex.evroren.storytelui.newsleeptimerdone.QuaroViaDialogFragmentViewModel";
  }
}
