package download;

import dagger.Module;
import dagger.Provides;

@Module
public final class OfflineBooksViewModelNameModule {
  private OfflineBooksViewModelNameModule() {}

  @Provides
  public static String provideViewModelName() {
    return "com.galdemex.base.download.OfflineBooksViewModel";
  }
}
