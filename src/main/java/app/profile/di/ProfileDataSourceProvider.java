package app.profile.di;

import javax.inject.Provider;

import inject.Preconditions;
import retrofit2.Retrofit;
import storefront.UserFollowingListApi;

/**
 * Despite its name, this supplies a UserFollowingListApi built from Retrofit through
 * ProfileModule.
 */
public final class ProfileDataSourceProvider implements Provider<UserFollowingListApi> {
  private final Provider<Retrofit> registryProvider;

  public ProfileDataSourceProvider(Provider<Retrofit> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public UserFollowingListApi get() {
    // Retrofit is resolved on each get(), not in the constructor.
    return provideProfileDataSource(registryProvider.get());
  }

  /**
   * Static form for callers that already hold a Retrofit instance.
   */
  public static UserFollowingListApi provideProfileDataSource(Retrofit registry) {
    return Preconditions.e(ProfileModule.INSTANCE.provideUserFollowingListApi(registry));
  }
}
