/*
 * Gets BadgePathApi from Retrofit by calling NetworkModule.provideGwenApi; a null result throws
 * NullPointerException.
 */
package grit.galdemex.mod.di;

import badges.api.BadgePathApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public abstract class BadgePathApiProvider implements Provider {
  public static BadgePathApi provideInstance(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGwenApi(retrofit));
  }
}
