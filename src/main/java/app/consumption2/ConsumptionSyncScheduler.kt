package app.consumption2

import android.content.Context
import android.os.SystemClock
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.galdemex.consumption.worker.ConsumptionSyncWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * [ConsumptionSyncScheduler] is responsible for managing the scheduling and triggering of
 * consumption data synchronization using WorkManager. It includes methods to start consumption data
 * synchronization with or without specific user details, and ensures that sync requests do not
 * occur too frequently.
 */
class ConsumptionSyncScheduler @Inject constructor(private val context: Context) {

    /**
     * Zero lets the first call through once more than five seconds have passed since boot, because
     * elapsedRealtime counts from boot.
     */
    private var lastRequestTime: Long = 0

    // Allows a request at most once every five seconds.
    private fun shouldRequestSync(): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        // The comparison is strict, so a call exactly 5000 ms later is refused. Only accepted
        // calls move the timestamp. For example, after an accept at 10000, a call at 14000 is
        // refused and one at 15001 is accepted.
        return if (currentTime - lastRequestTime > 5000) {
            lastRequestTime = currentTime
            true
        } else {
            false
        }
    }

    /**
     * Initiates a one-time request to start the synchronization of consumption data. This
     * synchronization is scheduled to start after a 2-second delay and only runs when the device is
     * connected to the network.
     */
    fun requestSync() {
        if (!shouldRequestSync()) return
        Timber.d("Request to start sending consumption data")
        val constraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build() // only run when connected to network

        val oneTimeWorkRequest =
            OneTimeWorkRequestBuilder<ConsumptionSyncWorker>()
                .addTag("CONSUMPTION_SYNC")
                .setConstraints(constraints)
                .setInitialDelay(2, TimeUnit.SECONDS) // TWO seconds initial delay
                .build()

        // With KEEP, this request is dropped while unique work named "CONSUMPTION_SYNC" is still
        // pending or running.
        WorkManager.getInstance(context)
            .beginUniqueWork("CONSUMPTION_SYNC", ExistingWorkPolicy.KEEP, oneTimeWorkRequest)
            .enqueue()
    }

    /**
     * Initiates a one-time request to start the synchronization of consumption data with specific
     * user details. The data includes an authorization token and a user ID. This synchronization is
     * scheduled to run when the device is connected to the network.
     *
     * @param authToken the authorization token required for the user.
     * @param userId the ID of the user for which the data needs to be synced.
     */
    fun requestSyncForUser(authToken: String, userId: String) {
        // This path skips both the five-second throttle and the initial delay. It shares the
        // unique name and KEEP policy, so its token and user ID are dropped while another sync is
        // queued.
        Timber.d("Request to start sending consumption data with userId: %s", userId)
        val data =
            workDataOf(
                "KEY_AUTH_TOKEN" to authToken,
                "KEY_USER_ID" to userId
            )

        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val oneTimeWorkRequest =
            OneTimeWorkRequestBuilder<ConsumptionSyncWorker>()
                .addTag("CONSUMPTION_SYNC")
                .setConstraints(constraints)
                .setInputData(data)
                .build()

        WorkManager.getInstance(context)
            .beginUniqueWork("CONSUMPTION_SYNC", ExistingWorkPolicy.KEEP, oneTimeWorkRequest)
            .enqueue()
    }
}
