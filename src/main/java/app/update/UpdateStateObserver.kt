package app.update

import androidx.lifecycle.Observer
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.AppUpdateResult.Available as UpdateAvailable
import com.google.android.play.core.ktx.AppUpdateResult.Downloaded as UpdateDownloaded
import com.google.android.play.core.ktx.AppUpdateResult.InProgress as UpdateInProgress
import com.google.android.play.core.ktx.AppUpdateResult.NotAvailable as UpdateNotAvailable
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import timber.log.Timber

/**
 * Only UpdateAvailable can start an update flow; every other result is only logged.
 */
class UpdateStateObserver(
    private val launchImmediateUpdateFlow: (AppUpdateInfo) -> Unit,
) : Observer<AppUpdateResult> {
    override fun onChanged(updateResult: AppUpdateResult) {
        when (updateResult) {
            UpdateNotAvailable -> Timber.d("No update available")
            is UpdateAvailable -> {
                val appUpdateInfo = updateResult.updateInfo
                Timber.d("Update is available! $appUpdateInfo")
                // The immediate flow starts only when both checks pass; otherwise a flexible
                // update is only logged and nothing is launched.
                if (appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE) && appUpdateInfo.updatePriority() == 5) {
                    launchImmediateUpdateFlow(appUpdateInfo)
                } else if (appUpdateInfo.isUpdateTypeAllowed(FLEXIBLE)) {
                    Timber.d("Flexible update is available but is currently not implemented.")
                }
            }
            is UpdateInProgress -> Timber.d("Update is in progress.")
            is UpdateDownloaded -> Timber.d("Update is downloaded.")
        }
    }
}
