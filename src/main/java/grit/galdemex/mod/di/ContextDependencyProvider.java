/*
 * Builds a NetworkStateHolder from the Context, a NetworkStateCheck and a NetworkStateComponent
 * via AppProvidesModule, failing with NullPointerException on a null result.
 */
package grit.galdemex.mod.di;

import android.content.Context;

import network.connectivity.NetworkStateComponent;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network2.NetworkStateCheck;
import app.network2.NetworkStateHolder;

public abstract class ContextDependencyProvider implements Provider {
  public static NetworkStateHolder provideInstance(Context context,
      NetworkStateCheck networkStateCheck, NetworkStateComponent networkStateComponent) {
    // Arguments keep their declared order when forwarded to the module.
    return Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideNetworkStateHolder(context, networkStateCheck, networkStateComponent));
  }
}
