package grit.galdemex.mod.di;

import android.net.ConnectivityManager;

import connectivity.NetworkStateMonitor;
import util.ClassNameEncoder;

import javax.inject.Provider;

public abstract class ConnectivityProvider implements Provider {
  /**
   * Needs a ConnectivityManager binding, such as the one ConnectivityManagerProvider returns.
   */
  public static NetworkStateMonitor provideConnectivity(ConnectivityManager connectivityManager) {
    return ClassNameEncoder.checkNotNull(ProvidersModule.Companion.provideConnectivity(connectivityManager));
  }
}
