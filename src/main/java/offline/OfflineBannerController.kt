/*
 * Shows or hides an offline banner whenever any fragment resumes, or when a caller passes in a new
 * connectivity state. As fragment lifecycle callbacks, it reads the live connection from the
 * network check and decides whether the banner is visible. It then toggles the banner view, pads
 * the top of the nav host and reports the result through the callback.
 */
package offline

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.network2.NetworkStateCheck
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.user.UserSession
import bookimage.DpConverter

class OfflineBannerController(
    private val navController: NavController,
    private val userPref: UserSession,
    private val audioAndEpubDestinationId: Int,
    private val previewMode: PreviewModePrefs,
    private val offlineView: View,
    private val navHostFragment: View,
    private val networkStateCheck: NetworkStateCheck,
    private val onGlobalOfflineMessageToggled: (isOffline: Boolean) -> Unit,
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        refreshOfflineState(isOnline = networkStateCheck.isConnected())
    }

    fun refreshOfflineState(isOnline: Boolean) {
        applyOfflineState(isOfflineBannerVisible(isOnline))
    }

    private fun applyOfflineState(visible: Boolean) {
        offlineView.isVisible = visible
        // The top padding is 24dp converted to pixels while the banner shows, and is reset to 0
        // when it hides.
        val dp24 = if (visible) DpConverter.dpToPx(24f).toInt() else 0
        navHostFragment.setPadding(0, dp24, 0, 0)
        onGlobalOfflineMessageToggled(visible)
    }

    private fun isOfflineBannerVisible(isOnline: Boolean): Boolean {
        // A null current destination counts as not the audio/epub destination, so the banner can
        // still show.
        val isNotAudioAndEpubDestination = navController.currentDestination?.id != audioAndEpubDestinationId
        val isLoggedInOrPreview = userPref.isLoggedIn || previewMode.isPreviewActive()
        // The banner shows only when all three hold: not on that destination, logged in or in
        // preview, and offline.
        return isNotAudioAndEpubDestination && isLoggedInOrPreview && !isOnline
    }
}
