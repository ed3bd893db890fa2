/*
 * Creates NextBookApi from Retrofit through NetworkModule's provideBookApiV2; a null result throws
 * NullPointerException.
 */
package grit.galdemex.mod.di;

import network.NextBookApi;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class NextBookApiProvider implements Provider {
  public static NextBookApi provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBookApiV2(retrofit));
  }
}
