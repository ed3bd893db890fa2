package app.pelsatia;

import dagger.Module;
import dagger.Provides;

@Module
public final class TimeIsUpViewModelNameModule {
  private TimeIsUpViewModelNameModule() {}

  @Provides
  public static String provideViewModelName() {
    return "com.galdemex.base.subscriptions.ui.upgrade.TimeIsUpViewModel";
  }
}
