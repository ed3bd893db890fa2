package brareto;

import dagger.Module;
import dagger.Provides;

@Module
final public class BrareToNameModule {
  private BrareToNameModule() {
  }

  /**
   * Returns the view model's fully qualified class name as a plain string.
   */
  @Provides
  public static String provideClassName() {
    return "com.galdemex.evroren.brareto.BrareToViewModel";
  }
}
