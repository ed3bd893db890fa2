/*
 * Produces a storefront.ProfileApi by passing the Retrofit from registryProvider to
 * ProfileApiModule.provideUserFollowingListApi on every get() call; this class keeps nothing
 * between calls.
 */
package app.profile.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import storefront.ProfileApi;

public final class ProfileDataSourceProvider implements Provider<ProfileApi> {
  private final Provider<Retrofit> registryProvider;

  public ProfileDataSourceProvider(Provider<Retrofit> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public ProfileApi get() {
    return provideProfileDataSource(registryProvider.get());
  }

  /**
   * A null from the module method throws NullPointerException instead of being returned.
   */
  public static ProfileApi provideProfileDataSource(Retrofit registry) {
    return Preconditions.checkNotNullFromProvides(ProfileApiModule.INSTANCE.provideUserFollowingListApi(registry));
  }
}
