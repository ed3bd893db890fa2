/*
 * Supplies Gson from NetworkModule without inputs; get() delegates to the static provideGson, and
 * null results throw.
 */
package grit.galdemex.mod.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonProvider implements Provider {
  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGson());
  }

  @Override
  public Gson get() {
    return provideGson();
  }
}
