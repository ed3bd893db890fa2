/*
 * Singleton purchase state for a failed purchase, without any data.
 */
package app.purchase

object Error : PurchaseState()
