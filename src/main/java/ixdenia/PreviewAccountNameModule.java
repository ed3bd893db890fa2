package ixdenia;

import dagger.Module;
import dagger.Provides;

@Module
final public class PreviewAccountNameModule {
  private PreviewAccountNameModule() {
  }

  /**
   * Returns the view model's fully qualified class name as a plain string.
   */
  @Provides
  public static String provideClassName() {
    return "com.galdemex.authentication.ui.preview.PreviewAccountViewModel";
  }
}
