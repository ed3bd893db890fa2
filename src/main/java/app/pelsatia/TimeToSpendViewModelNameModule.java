package app.pelsatia;

import dagger.Module;
import dagger.Provides;

@Module
public final class TimeToSpendViewModelNameModule {
  private TimeToSpendViewModelNameModule() {}

  @Provides
  public static String provideViewModelName() {
    return "com.galdemex.base.subscriptions.ui.upgrade.TimeToSpendViewModel";
  }
}
