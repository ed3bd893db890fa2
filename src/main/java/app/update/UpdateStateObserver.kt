package app.update

import androidx.lifecycle.Observer
import appupdate.AppUpdateResult
import appupdate.AppUpdateResult.UpdateAvailable
import appupdate.AppUpdateResult.UpdateDownloaded
import appupdate.AppUpdateResult.UpdateInProgress
import appupdate.AppUpdateResult.UpdateNotAvailable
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
            UpdateNotAvailable -> Timber.a("No update available")
            is UpdateAvailable -> {
                val appUpdateInfo = updateResult.appUpdateInfo
                Timber.a("Update is available! $appUpdateInfo")
                // The immediate flow starts only when both checks pass; otherwise a flexible
                // update is only logged and nothing is launched.
                if (appUpdateInfo.n(IMMEDIATE) && appUpdateInfo.s() == 5) {
                    launchImmediateUpdateFlow(appUpdateInfo)
                } else if (appUpdateInfo.n(FLEXIBLE)) {
                    Timber.a("Flexible update is available but is currently not implemented.")
                }
            }
            is UpdateInProgress -> Timber.a("Update is in progress.")
            is UpdateDownloaded -> Timber.a("Update is downloaded.")
        }
    }
}
