/*
 * Fetches a Retrofit from retrofitProvider on every get() call and hands it to
 * ProfileApiModule.provideProfileApi; no instance is kept between calls, so any reuse depends on
 * the module or on outside scoping.
 */
package app.profile.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * Supplies com.galdemex.profile.main.ProfileApi. This is a different type from the FollowerListApi
 * produced by ProfileApiProvider.
 */
public final class ProfileProvider implements Provider<com.galdemex.profile.main.ProfileApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ProfileProvider(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.galdemex.profile.main.ProfileApi get() {
    return provideProfile(retrofitProvider.get());
  }

  /**
   * Callable directly with a Retrofit; a null from the module ends in NullPointerException.
   */
  public static com.galdemex.profile.main.ProfileApi provideProfile(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProfileApiModule.INSTANCE.provideProfileApi(retrofit));
  }
}
