package grit.galdemex.mod.di;

import network.CloudFlareConfig;
import util.ClassNameEncoder;

import javax.inject.Provider;

public final class CloudFlareConfigProvider implements Provider {
  /**
   * Takes no inputs; get() forwards to the static method, one module call per get.
   */
  @Override
  public CloudFlareConfig get() {
    return provideService();
  }

  public static CloudFlareConfig provideService() {
    return ClassNameEncoder.checkNotNull(NetworkModule.INSTANCE.provideCloudFlareParameters());
  }
}
