package sleeptimer4;

import dagger.Module;
import dagger.Provides;

@Module
public final class QuaroViaViewModelNameModule {
    //All this does is defining a method for the injection.
  private QuaroViaViewModelNameModule() {}

  @Provides
  public static String provideViewModelName() {
    // This must stay equal to the fully qualified name of QuaroViaViewModel if that class
    // moves.
    return "com.galdemex.evroren.storytelui.quarovia.QuaroViaViewModel";
  }
}
