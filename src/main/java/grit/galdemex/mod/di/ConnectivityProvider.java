/*
 * Wraps a ConnectivityManager into a NetworkStateMonitor via ProvidersModule, passing the manager
 * unchanged; a null monitor from the module throws NullPointerException.
 */
package grit.galdemex.mod.di;

import android.net.ConnectivityManager;

import connectivity.NetworkStateMonitor;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ConnectivityProvider implements Provider {
  public static NetworkStateMonitor provideConnectivity(ConnectivityManager connectivityManager) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideConnectivity(connectivityManager));
  }
}
