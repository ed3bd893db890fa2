package app.sync.di;

import dagger.Module;
import dagger.Provides;

@Module
public final class ViewModelNameModule {
  private ViewModelNameModule() {}

  /**
   * The fully qualified name must change if PositionSyncViewModel is moved or renamed.
   */
  @Provides
  public static String viewModelName() {
    return "com.galdemex.evroren.storytelui.player.syncPosition.PositionSyncViewModel";
  }
}
