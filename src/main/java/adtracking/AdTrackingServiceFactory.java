/*
 * Supplies the ad-tracking API object to the dependency graph. Each get() takes a Retrofit
 * instance from the injected provider and passes it to the module's provideAdTrackingApi method.
 */
package adtracking;

import com.galdemex.base.analytics.adtracking.AdTrackingApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AdTrackingServiceFactory implements Provider<AdTrackingApi> {
  private final AdTrackingModule module;

  private final Provider<Retrofit> adTrackingApiRetrofitProvider;

  public AdTrackingServiceFactory(AdTrackingModule module,
      Provider<Retrofit> adTrackingApiRetrofitProvider) {
    this.module = module;
    this.adTrackingApiRetrofitProvider = adTrackingApiRetrofitProvider;
  }

  @Override
  public AdTrackingApi get() {
    // Nothing is cached here, so every call asks the provider and the module again.
    return provideAdTrackingService(module, adTrackingApiRetrofitProvider.get());
  }

  public static AdTrackingApi provideAdTrackingService(AdTrackingModule instance,
      Retrofit adTrackingApiRetrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdTrackingApi(adTrackingApiRetrofit));
  }
}
