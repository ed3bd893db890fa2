/*
 * Exposes the Play in-app update status as LiveData for the UI to observe, built once per
 * ViewModel from the injected AppUpdateManager's update flow.
 */
package grit.galdemex.mod.appupdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import com.google.android.play.core.appupdate.AppUpdateManager
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import timber.log.Timber

class InAppUpdatesViewModel @Inject constructor(
    appUpdateManager: AppUpdateManager
) : ViewModel() {

    /**
     * A failure is logged and then ends the stream without emitting, so observers just stop
     * getting values.
     */
    val updateStatus: LiveData<AppUpdateResult> = appUpdateManager.requestUpdateFlow()
        .catch { e ->
            Timber.e(e, "Update flow could not be requested")
        }
        .asLiveData()
}
