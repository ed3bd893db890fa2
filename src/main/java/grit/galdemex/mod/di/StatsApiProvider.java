package grit.galdemex.mod.di;

import statsapi.StatsApi;
import retrofit2.Retrofit;
import util.ClassNameEncoder;

import javax.inject.Provider;

public abstract class StatsApiProvider implements Provider {
  /**
   * Built by provideMyStatsApi from the injected Retrofit.
   */
  public static StatsApi provideStatsApi(Retrofit retrofit) {
    return ClassNameEncoder.checkNotNull(NetworkModule.INSTANCE.provideMyStatsApi(retrofit));
  }
}
