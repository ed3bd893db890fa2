package app.profile.di;

import javax.inject.Provider;

import followers.data.FollowerListApi;
import inject.Preconditions;
import retrofit2.Retrofit;

/**
 * Despite its name, this supplies a FollowerListApi built from Retrofit through ProfileModule.
 */
public final class ProfileApiProvider implements Provider<FollowerListApi> {
  private final Provider<Retrofit> registryProvider;

  public ProfileApiProvider(Provider<Retrofit> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public FollowerListApi get() {
    // Retrofit is resolved on each get(), not in the constructor, so constructing this provider
    // does not require Retrofit.
    return provideProfileApi(registryProvider.get());
  }

  /**
   * Static form for callers that already hold a Retrofit instance and want to skip the Provider.
   */
  public static FollowerListApi provideProfileApi(Retrofit registry) {
    return Preconditions.e(ProfileModule.INSTANCE.provideFollowerListApi(registry));
  }
}
