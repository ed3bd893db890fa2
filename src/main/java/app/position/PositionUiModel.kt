/*
 * Holds one immutable snapshot of the position screen's UI state and round-trips it through an
 * Android Bundle. toBundle writes each field under its own string key, and fromBundle reads the
 * same keys back. fromBundle passes the values by position, so its keys and argument order must
 * stay in step with both toBundle and the constructor's parameter order.
 */
package app.position

import android.os.Bundle
import com.galdemex.base.models.Boookmark
import com.galdemex.base.util.StringSource

data class PositionUiModel(
    val isLoading: Boolean = false,
    val isNewApiPositionAvailable: Boolean = false,
    val bookmark: Boookmark? = null,
    val msg: StringSource = StringSource(),
    val action: StringSource = StringSource(),
    val mode: Int = -1,
    val isOnline: Boolean = false,
    val isRequestFailed: Boolean = false,
    val switchMode: Boolean = false,
    val snackDuration: Int = 0,
    val isRetryRequest: Boolean = false
) {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("IS_LOADING", isLoading)
        bundle.putBoolean("IS_NEW_POS_AVAILABLE", isNewApiPositionAvailable)
        // bookmark may be null; it is stored as null and read back through the nullable cast in
        // fromBundle.
        bundle.putSerializable("BOOKMARK", bookmark)
        bundle.putParcelable("MSG", msg)
        bundle.putParcelable("ACTION", action)
        bundle.putInt("MODE", mode)
        bundle.putBoolean("IS_ONLINE", isOnline)
        bundle.putBoolean("IS_REQUEST_FAILED", isRequestFailed)
        bundle.putBoolean("SWITCH_MODE", switchMode)
        bundle.putInt("SNACK_DURATION", snackDuration)
        bundle.putBoolean("IS_RETRY_REQUEST", isRetryRequest)
        return bundle
    }

    companion object {
        /**
         * Expects a Bundle built by toBundle. A missing boolean or int key reads as false or 0, so
         * a missing MODE gives 0 rather than the constructor default of -1. A missing MSG or
         * ACTION throws at the !! assertion.
         */
        fun fromBundle(b: Bundle): PositionUiModel {
            return PositionUiModel(
                b.getBoolean("IS_LOADING"),
                b.getBoolean("IS_NEW_POS_AVAILABLE"),
                b.getSerializable("BOOKMARK") as Boookmark?,
                b.getParcelable<StringSource>("MSG")!!,
                b.getParcelable<StringSource>("ACTION")!!,
                b.getInt("MODE"),
                b.getBoolean("IS_ONLINE"),
                b.getBoolean("IS_REQUEST_FAILED"),
                b.getBoolean("SWITCH_MODE"),
                b.getInt("SNACK_DURATION"),
                b.getBoolean("IS_RETRY_REQUEST")
            )
        }
    }
}
