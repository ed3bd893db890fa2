/*
 * Singleton purchase state for a completed purchase, without any data.
 */
package app.purchase

object Success : PurchaseState()
