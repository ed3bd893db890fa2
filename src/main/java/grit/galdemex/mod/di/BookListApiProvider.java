/*
 * Returns the BookListApi made by NetworkModule.provideListApi from Retrofit; a null from that
 * method throws.
 */
package grit.galdemex.mod.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import network.BookListApi;

import retrofit2.Retrofit;

public abstract class BookListApiProvider implements Provider {
  public static BookListApi provideInstance(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideListApi(retrofit));
  }
}
