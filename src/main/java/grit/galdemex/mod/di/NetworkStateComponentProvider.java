/*
 * Builds the NetworkStateComponent from a Context and a NetworkStateCheck through ProvidersModule,
 * passing both unchanged; if the module returns null, provision fails with NullPointerException.
 */
package grit.galdemex.mod.di;

import android.content.Context;

import app.network2.NetworkStateCheck;
import network.connectivity.NetworkStateComponent;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class NetworkStateComponentProvider implements Provider {
  public static NetworkStateComponent provideNetworkStateComponent(Context context,
      NetworkStateCheck ocelotNetworkChecker) {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.Companion.provideNetworkStateComponent(context, ocelotNetworkChecker));
  }
}
