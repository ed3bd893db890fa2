/*
 * Each get() pulls a Retrofit from retrofitProvider and returns what the module builds from it,
 * keeping no state besides the injected provider.
 */
package app.referfriend.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import settingsapi.AppSettingsService;

/**
 * Despite its name, this supplies an AppSettingsService built from Retrofit through
 * AppSettingsModule.
 */
public final class ReferFriendApiProvider implements Provider<AppSettingsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ReferFriendApiProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppSettingsService get() {
    return provideReferFriendApi(retrofitProvider.get());
  }

  /**
   * Static entry point used by get(); the module's result is null-checked, and a null throws
   * NullPointerException.
   */
  public static AppSettingsService provideReferFriendApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppSettingsModule.INSTANCE.provideAppSettingsService(retrofit));
  }
}
