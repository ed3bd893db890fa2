/*
 * Single-method callback that receives whether a connection is now available.
 */
package offline

fun interface ConnectivityListener {
    fun onConnectionChanged(connected: Boolean)
}
