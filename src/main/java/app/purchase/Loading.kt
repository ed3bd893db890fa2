/*
 * Singleton purchase state for a purchase in progress, without any data.
 */
package app.purchase

object Loading : PurchaseState()
