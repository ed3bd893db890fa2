/*
 * Produces the BadgeTokenApi from a Retrofit instance via NetworkModule.provideBadgeApi, throwing
 * NullPointerException on a null result.
 */
package grit.galdemex.mod.di;

import badges.api.BadgeTokenApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public abstract class ApiServiceProvider implements Provider {
  public static BadgeTokenApi provideInstance(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBadgeApi(retrofit));
  }
}
