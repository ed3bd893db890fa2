/*
 * Turns connectivity-change broadcasts into NetworkStateChange events for the supplied observer.
 * subscribe registers this receiver for the connectivity action, and onReceive reads each
 * delivered intent into a connected flag and a metered flag. unsubscribe removes that registration
 * on the same context, so it must follow a subscribe.
 */
package com.galdemex.base.util.network.connectivity.v3.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.core.net.ConnectivityManagerCompat
import network.connectivity.NetworkStateChange
import network.connectivity.NetworkStateChangedObserver
import network.connectivity.NetworkSubscriber

/**
 * Implementation of {@link NetworkSubscriber} that listens for connectivity change broadcasts.
 */
internal class NetworkSubscriberSDK21(private val context: Context,
                                      networkStateChangedObserver: NetworkStateChangedObserver)
    : BroadcastReceiver(), NetworkSubscriber {

  private val connectivityManager: ConnectivityManager =
    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  private val observer = networkStateChangedObserver

  override fun subscribe() {
    val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    context.registerReceiver(this, filter)
  }

  override fun onReceive(context: Context?, intent: Intent?) {
    if (intent != null) {
      val networkInfo = ConnectivityManagerCompat.getNetworkInfoFromBroadcast(connectivityManager, intent)
      // A broadcast without network info counts as disconnected.
      val connected = networkInfo?.isConnected ?: false
      // The metered flag is read from the active network, not from the network named in the
      // broadcast.
      observer.onNetworkStateChanged(
              NetworkStateChange(
                      connected,
                      ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager)))
    }
  }

  override fun unsubscribe() {
    context.unregisterReceiver(this)
  }
}
