/*
 * Builds a followers.data.ProfileApi by passing the Retrofit from registryProvider to
 * ProfileApiModule.provideFollowerListApi on every get() call; nothing is cached here.
 */
package app.profile.di;

import javax.inject.Provider;

import followers.data.ProfileApi;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProfileApiProvider implements Provider<ProfileApi> {
  private final Provider<Retrofit> registryProvider;

  public ProfileApiProvider(Provider<Retrofit> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public ProfileApi get() {
    return provideProfileApi(registryProvider.get());
  }

  /**
   * Static form that builds the API without a Provider; a null from the module throws
   * NullPointerException.
   */
  public static ProfileApi provideProfileApi(Retrofit registry) {
    return Preconditions.checkNotNullFromProvides(ProfileApiModule.INSTANCE.provideFollowerListApi(registry));
  }
}
