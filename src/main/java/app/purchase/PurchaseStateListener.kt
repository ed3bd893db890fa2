/*
 * Callback that receives each PurchaseState passed to onState.
 */
package app.purchase

interface PurchaseStateListener {
    fun onState(state: PurchaseState)
}
