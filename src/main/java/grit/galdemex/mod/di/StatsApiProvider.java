/*
 * Creates the StatsApi from Retrofit via NetworkModule's provideMyStatsApi; a null result throws
 * NullPointerException.
 */
package grit.galdemex.mod.di;

import statsapi.StatsApi;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class StatsApiProvider implements Provider {
  public static StatsApi provideStatsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMyStatsApi(retrofit));
  }
}
