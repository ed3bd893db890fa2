/*
 * Restyles the activity's status bar each time a fragment starts. Overlay fragments and those the
 * injected filter ignores leave the bar as it is, so it keeps showing the screen underneath.
 * Fragments that provide padding or a background colour get a transparent bar whose icon tint
 * follows the theme, and the offline banner is padded by the status bar inset. All other fragments
 * get a solid colour, and the banner padding is cleared. Destruction is only logged.
 */
package statusbar

import android.graphics.Color
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.storage.BackgroundColorProvider
import com.teltelix.epub.reader.RenderBaseEpubFragment
import com.galdemex.evroren.EvroRenViewMode
import com.galdemex.evroren.storytelui.AudioAndEpubFragment
import com.galdemex.evroren.storytelui.AudioPlayerFragment
import com.galdemex.evroren.storytelui.LoadingFragment
import com.galdemex.evroren.storytelui.TeltelixEpubReaderFragment
import com.galdemex.evroren.storytelui.player.PlayerFragment
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.disableLightStatusBars
import com.galdemex.base.util.enableLightStatusBars
import com.galdemex.base.util.getDefaultStatusBarColor
import com.galdemex.base.util.setStatusBarColor
import com.galdemex.base.util.setTransparentSystemBars
import com.galdemex.miniplayer.MiniPlayerControllerFragment
import com.galdemex.miniplayer.player.MiniPlayerFragment
import com.galdemex.mystats.ui.MyStatsFragment
import com.galdemex.navigation.bottom.isGmsFragment
import com.galdemex.draretra.ui.EntryFragment
import com.galdemex.draretra.ui.ShowGoalFragment
import dev.chrisbanes.insetter.applyInsetter
import theme.isSystemInDarkTheme
import timber.log.Timber
import ui.fragment.ExcludedFragment
import ui.fragment.IgnoredFragmentFilter

/**
 * One offline banner view is shared by every fragment, and its top padding switches between the
 * status bar inset and zero depending on the last styled fragment.
 */
class StatusBarFragmentCallbacks(
    private val offlineMessageView: View,
    private val ignoredFragmentCheckerFactory: IgnoredFragmentFilter,
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        super.onFragmentDestroyed(fm, f)
        Timber.d("%s destroyed", f.javaClass.simpleName)
    }

    /**
     * Start fires again whenever a fragment comes back from being stopped, so returning to a
     * screen reapplies its style.
     */
    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        // Avoid toggling the status bar for floating views
        if (!isOverlayFragment(f)) {
            // If the fragment is ignored, don't perform any style changes
            if (ignoredFragmentCheckerFactory.isIgnored(f)) return
            applyStatusBarStyle(f)
        }
    }

    /**
     * Any single match makes the fragment an overlay, including being nested anywhere under a
     * dialog.
     */
    private fun isOverlayFragment(f: Fragment): Boolean {
        return f.hasDialogAncestor()
                || f is NavHostFragment
                || f is RenderBaseEpubFragment
                || f is MiniPlayerControllerFragment
                || f is MiniPlayerFragment
                || f is LoadingFragment
                || f.isGmsFragment()
    }

    /**
     * Walks up the parent chain. For example, a grandchild of a DialogFragment recurses twice and
     * returns true, while a top-level fragment with no parent and no match returns false.
     */
    private fun Fragment.hasDialogAncestor(): Boolean {
        return when {
            this is DialogFragment || this is ExcludedFragment -> true
            parentFragment != null -> parentFragment?.hasDialogAncestor() == true
            else -> false
        }
    }

    /**
     * These fragments keep light status bar icons switched off even in light theme.
     */
    private fun Fragment.isStatusBarExempt(): Boolean =
        this is AudioAndEpubFragment ||
                this is PlayerFragment ||
                this is EntryFragment ||
                this is ShowGoalFragment ||
                this is MyStatsFragment

    private fun applyStatusBarStyle(fragment: Fragment) {
        Timber.d("%s", fragment.javaClass.simpleName)

        // When a fragment implements both interfaces, BackgroundColorProvider wins, because it is
        // checked first.
        if (fragment is PaddingProvider || fragment is BackgroundColorProvider) {
            // Transparent (translucent) status bar with dynamic color
            if (fragment is BackgroundColorProvider) {
                // Transparent bars are first set with white, and then the provider's own colour is
                // applied over it.
                fragment.activity?.setTransparentSystemBars(true, Color.WHITE)
                fragment.activity?.setStatusBarColor(fragment.getTransparentColor(fragment.requireContext()))
            } else if (fragment is PaddingProvider) {
                fragment.activity?.setTransparentSystemBars(true, Color.WHITE)
                fragment.activity?.setStatusBarColor(fragment.getPadding(fragment.requireContext()))
            } else {
                fragment.activity?.setTransparentSystemBars(true, fragment.getDefaultStatusBarColor())
            }

            // Dark theme and exempt fragments both disable light status bars, and every other case
            // enables them.
            if (fragment.context?.isSystemInDarkTheme() == true || fragment.isStatusBarExempt()) {
                fragment.disableLightStatusBars()
            } else {
                fragment.enableLightStatusBars()
            }

            // With a transparent bar, the banner is padded at the top by the status bar inset.
            offlineMessageView.applyInsetter {
                type(statusBars = true) {
                    padding(top = true)
                }
            }
            Timber.d("setTranslucentStatus to true")
        } else {
            // Solid color (non-translucent) status bar
            val shouldIgnoreFragment =
                fragment is TeltelixEpubReaderFragment && fragment.mixtureMode.getEvroRen() == EvroRenViewMode.MIX

            if (shouldIgnoreFragment) {
                Timber.d("ignore mixture mode")
                return
            }
            // Reset any previous padding
            offlineMessageView.updatePadding(top = 0)
            // For example, AudioPlayerFragment and PlayerFragment get black, AudioAndEpubFragment
            // gets white, and anything else gets the default colour.
            val statusBarColor = when (fragment) {
                is AudioPlayerFragment -> Color.BLACK
                is PlayerFragment -> Color.BLACK
                is AudioAndEpubFragment -> Color.WHITE
                else -> fragment.getDefaultStatusBarColor()
            }

            fragment.activity?.setTransparentSystemBars(false, statusBarColor)
            Timber.d("setTranslucentStatus to false")
        }
    }
}
