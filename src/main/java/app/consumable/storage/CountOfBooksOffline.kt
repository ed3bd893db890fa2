/*
 * Holds an offline count and its cap; 5 of 5 is not below the maximum.
 */
package app.consumable.storage

data class CountOfBooksOffline(
    val nrOfOfflineConsumables: Int,
    val maxNumberOfflineConsumables: Int
) {
    fun isBelowMaximum() = nrOfOfflineConsumables < maxNumberOfflineConsumables
}
