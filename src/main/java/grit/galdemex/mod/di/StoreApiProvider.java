/*
 * Creates the StoreApi from Retrofit through NetworkModule's provideStoresWebApi; a null return
 * throws NullPointerException.
 */
package grit.galdemex.mod.di;

import app.store.StoreApi;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class StoreApiProvider implements Provider {
  public static StoreApi provideStoreApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStoresWebApi(retrofit));
  }
}
