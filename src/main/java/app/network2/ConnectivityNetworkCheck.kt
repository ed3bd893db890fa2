/*
 * Answers connectivity questions about the active network through a ConnectivityManager fetched
 * once at construction. isConnected checks capabilities from API 23 on, and falls back to the
 * legacy NetworkInfo check on older versions or when that query throws. getTransports parses the
 * transport list out of the capabilities' text form. isMetered defers to the compat helper.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.net.ConnectivityManagerCompat
import javax.inject.Inject
import timber.log.Timber

class ConnectivityNetworkCheck @Inject constructor(private val context: Context) : NetworkStateCheck {
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun isActiveNetworkConnected(): Boolean {
        val activeNetwork = connectivityManager.activeNetworkInfo
        if (activeNetwork == null) {
            Timber.i("activeNetworkInfo was null")
        }
        // A missing active network counts as offline, and a connecting one already counts as
        // online.
        return activeNetwork?.isConnectedOrConnecting ?: false
    }

    override fun getTransports(): String? {
        return try {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            val all = capabilities?.toString()
            // Takes the word after "Transports: ". If that label is absent, substringAfter returns
            // the whole text, so the first word is returned instead. It is null when there are no
            // capabilities or anything throws.
            all?.substringAfter("Transports: ")?.substringBefore(" ")
        } catch (e: Exception) {
            null
        }
    }

    override fun isMetered(): Boolean {
        return ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager)
    }

    override fun isConnected(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // Only the INTERNET capability is checked. A null result, for example when there
                // is no active network, means offline.
                capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } catch (e: Exception) {
                Timber.d(e)
                isActiveNetworkConnected()
            }
        } else isActiveNetworkConnected()
    }
}
