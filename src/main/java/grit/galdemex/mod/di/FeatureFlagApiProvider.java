/*
 * Creates the FeatureFlagApi from Retrofit via NetworkModule's provideFeatureFlagsApi, throwing
 * NullPointerException if the module returns null.
 */
package grit.galdemex.mod.di;

import featureflags.FeatureFlagApi;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class FeatureFlagApiProvider implements Provider {
  public static FeatureFlagApi provideFeatureFlagApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFeatureFlagsApi(retrofit));
  }
}
