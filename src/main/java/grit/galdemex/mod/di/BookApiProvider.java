/*
 * Creates BookApi from Retrofit through NetworkModule, throwing NullPointerException on a null
 * result.
 */
package grit.galdemex.mod.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import network.BookApi;

import retrofit2.Retrofit;

public abstract class BookApiProvider implements Provider {
  public static BookApi provideInstance(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBookApi(retrofit));
  }
}
