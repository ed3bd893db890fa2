package download.settings

import android.content.Context
import app.preferences2.IntPreference
import app.preferences2.StringPreference
import javax.inject.Inject

class OfflineBooksSettings @Inject constructor(
    private val context: Context,
) {

    /**
     * Controls settings related to Offline books
     * The max number of downloaded books allowed stored on the device.
     */
    var maxNumberOfflineBooks by IntPreference(
        context = context,
        key = "maxNumberOfflineBooks",
        defaultValue = 100
    )

    /**
     * Stored as the enum name. Any stored string other than the asking option's name reads as not
     * asking.
     */
    private var _meteredDownloadSetting by StringPreference(
        context = context,
        key = "METERED_DOWNLOAD_SETTING",
        defVal = MeteredDownloadOption.ASK_BEFORE_DOWNLOADING_ON_METERED.name
    )

    /**
     * The number of days a user does not have to login for downloaded books to be kept. (for any book)
     */
    var daysWithoutLoginUntilOfflineBooksAreDeleted by IntPreference(
        context = context,
        key = "daysWithoutLoginUntilOfflineDelete",
        defaultValue = 30
    )

    fun setMeteredDownloadSetting(meteredDownloadSetting: MeteredDownloadOption) {
        _meteredDownloadSetting = meteredDownloadSetting.name
    }

    /**
     * This is true when nothing is stored, because the default is the asking option's name.
     */
    fun isAskBeforeDownloadingOnMetered(): Boolean {
        return _meteredDownloadSetting == MeteredDownloadOption.ASK_BEFORE_DOWNLOADING_ON_METERED.name
    }
}
