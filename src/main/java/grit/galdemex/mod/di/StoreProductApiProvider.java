/*
 * Creates the StoreProductApi from Retrofit via NetworkModule's provideStoreProductsApi, throwing
 * NullPointerException if the module returns null.
 */
package grit.galdemex.mod.di;

import app.store.StoreProductApi;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class StoreProductApiProvider implements Provider {
  public static StoreProductApi provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStoreProductsApi(retrofit));
  }
}
