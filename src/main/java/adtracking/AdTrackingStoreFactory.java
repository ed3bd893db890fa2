/*
 * Supplies the advertising-id helper to the dependency graph by taking a Context from the injected
 * provider and passing it to the module's provideAdTracker method. The result is checked for null
 * and nothing is cached, so each get() asks the module again.
 */
package adtracking;

import android.content.Context;

import com.galdemex.base.analytics.adtracking.AdvertisingIdHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdTrackingStoreFactory implements Provider<AdvertisingIdHelper> {
  private final AdTrackingModule module;

  private final Provider<Context> contextProvider;

  public AdTrackingStoreFactory(AdTrackingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdvertisingIdHelper get() {
    return provideAdTrackingStore(module, contextProvider.get());
  }

  public static AdvertisingIdHelper provideAdTrackingStore(AdTrackingModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdTracker(context));
  }
}
