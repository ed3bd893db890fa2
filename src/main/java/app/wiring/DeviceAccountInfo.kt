/*
 * Exposes the app account's device and user ids through UserIdentity, reading them again on every
 * access.
 */
package app.wiring

import app.audio.data.UserIdentity
import com.galdemex.base.util.PreviewModePrefs
import grit.galdemex.mod.preference.AppAccountInfo

class DeviceAccountInfo(
    private val appAccountInfo: AppAccountInfo,
    private val previewMode: PreviewModePrefs
) : UserIdentity {
    /**
     * A null id becomes an empty string, so callers never receive null from either property.
     */
    override val deviceId: String get() = appAccountInfo.deviceId.orEmpty()
    override val userId: String get() = appAccountInfo.userId.orEmpty()
}
