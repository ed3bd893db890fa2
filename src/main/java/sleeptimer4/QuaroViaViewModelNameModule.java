package sleeptimer4;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class QuaroViaViewModelNameModule {
    //All this does is defining a method for the injection.
  private QuaroViaViewModelNameModule() {}

  @IntoSet
  @HiltViewModelMap.KeySet
  @Provides
  public static String provideViewModelName() {
    // This must stay equal to the fully qualified name of QuaroViaViewModel if that class
    // moves.
    return "com.galdemex.evroren.storytelui.quarovia.QuaroViaViewModel";
  }
}
