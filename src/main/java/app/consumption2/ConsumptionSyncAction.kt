/*
 * Declares a single suspending hook that syncs consumption data.
 */
package app.consumption2

interface ConsumptionSyncAction {
    suspend fun syncConsumptionData()
}
