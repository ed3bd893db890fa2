/*
 * Obtains Android's ConnectivityManager from the Application via ProvidersModule;
 * ConnectivityProvider takes a ConnectivityManager to build its monitor, and null results throw.
 */
package grit.galdemex.mod.di;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ConnectivityManagerProvider implements Provider {
  public static ConnectivityManager provideConnectivityManager(Application application) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideConnectivityManager(application));
  }
}
