/*
 * Observes app update results and, when an update is available, either launches the immediate flow
 * through the supplied callback or only logs.
 */
package app.update

import androidx.lifecycle.Observer
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import timber.log.Timber

/**
 * Only AppUpdateResult.Available can start an update flow; every other result is only logged.
 */
class UpdateStateObserver(
    private val launchImmediateUpdateFlow: (AppUpdateInfo) -> Unit,
) : Observer<AppUpdateResult> {
    override fun onChanged(updateResult: AppUpdateResult) {
        when (updateResult) {
            AppUpdateResult.NotAvailable -> Timber.d("No update available")
            is AppUpdateResult.Available -> {
                val appUpdateInfo = updateResult.updateInfo
                Timber.d("Update is available! $appUpdateInfo")
                // The immediate flow needs both IMMEDIATE to be allowed and a priority of exactly
                // 5. Otherwise, if FLEXIBLE is allowed, the code only logs; if neither is allowed,
                // nothing happens beyond the availability log.
                if (appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE) && appUpdateInfo.updatePriority() == 5) {
                    launchImmediateUpdateFlow(appUpdateInfo)
                } else if (appUpdateInfo.isUpdateTypeAllowed(FLEXIBLE)) {
                    Timber.d("Flexible update is available but is currently not implemented.")
                }
            }
            is AppUpdateResult.InProgress -> Timber.d("Update is in progress.")
            is AppUpdateResult.Downloaded -> Timber.d("Update is downloaded.")
        }
    }
}
