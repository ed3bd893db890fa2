/*
 * Creates SubscriptionApi from Retrofit, but through ProvidersModule rather than NetworkModule
 * like the other Retrofit APIs here; null throws.
 */
package grit.galdemex.mod.di;

import retrofit2.Retrofit;
import subscription.api.SubscriptionApi;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class SubscriptionApiProvider implements Provider {
  public static SubscriptionApi provideSubscriptionApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideSubscriptionApi(retrofit));
  }
}
