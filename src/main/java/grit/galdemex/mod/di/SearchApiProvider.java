/*
 * Creates SearchApi from Retrofit via NetworkModule, throwing NullPointerException if the module
 * returns null.
 */
package grit.galdemex.mod.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.search2.SearchApi;

public abstract class SearchApiProvider implements Provider {
  public static SearchApi provideInstance(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSearchApi(retrofit));
  }
}
