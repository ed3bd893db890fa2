/*
 * Dagger binding that supplies ConnectivityNetworkCheck wherever a NetworkStateCheck is injected.
 */
package app.di.network

import app.network2.ConnectivityNetworkCheck
import app.network2.NetworkStateCheck
import dagger.Binds
import dagger.Module

@Module
@Suppress("UNUSED")
internal abstract class NetworkStateModule {
    @Binds
    abstract fun bindNetworkStateCheck(networkStateCheckImpl: ConnectivityNetworkCheck): NetworkStateCheck
}
