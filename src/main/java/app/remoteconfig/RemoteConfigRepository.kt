/*
 * Wraps a shared FirebaseRemoteConfig instance and turns each RemoteConfigKey into a typed read.
 * fetch downloads values without activating them, while the fetchAndActivate calls also activate
 * them so later reads return the new values. Both suspending calls wait through awaitTask, catch
 * and log every exception, and never throw. getValue reads whatever values are active at call
 * time.
 */
package app.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.tasks.awaitTask
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteConfigRepository @Inject constructor(
    private val instance: FirebaseRemoteConfig,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Note that while these methods are `private`, it [RemoteConfigKey] enables access.
     * @see [RemoteConfigRepository.getValue]
     */
    private fun getBoolean(key: String): Boolean = instance.getBoolean(key)
    private fun getDouble(key: String): Double = instance.getDouble(key)
    private fun getLong(key: String): Long = instance.getLong(key)
    private fun getString(key: String): String = instance.getString(key)

    suspend fun fetch() {
        try {
            // Exceptions thrown while waiting are logged and dropped, so callers cannot tell a
            // failed fetch from one that succeeded.
            awaitTask(instance.fetch())
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun fetchAndActivate(): Task<Boolean> = instance.fetchAndActivate()

    /**
     * Switches to the injected dispatcher so callers on the main thread do not block while
     * waiting.
     */
    suspend fun fetchAndActivateFromIO(): Boolean? =
        withContext(ioDispatcher) {
            try {
                awaitTask(fetchAndActivate())
            } catch (e: Exception) {
                Timber.e(e)
                // Null signals failure; a non-null Boolean is the value the Firebase task
                // completed with.
                null
            }
        }

    /**
     * Get the Configuration Value matching [RemoteConfigKey].
     *
     * @see [RemoteConfigKey]
     */
    fun getValue(remoteConfigKey: RemoteConfigKey): Any {
        // The when is exhaustive over the sealed RemoteConfigType, so a new subclass will not
        // compile here until a branch is added.
        return when (remoteConfigKey.type) {
            is RemoteConfigType.BooleanType -> getBoolean(remoteConfigKey.string)
            is RemoteConfigType.StringType -> getString(remoteConfigKey.string)
            is RemoteConfigType.LongType -> getLong(remoteConfigKey.string)
            is RemoteConfigType.DoubleType -> getDouble(remoteConfigKey.string)
        }
    }
}
