/*
 * Supplies CloudFlareConfig from NetworkModule's provideCloudFlareParameters; it takes no inputs,
 * so get() just forwards to the static provideService.
 */
package grit.galdemex.mod.di;

import network.CloudFlareConfig;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudFlareConfigProvider implements Provider {
  @Override
  public CloudFlareConfig get() {
    return provideService();
  }

  public static CloudFlareConfig provideService() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCloudFlareParameters());
  }
}
