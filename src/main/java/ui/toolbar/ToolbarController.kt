/*
 * Wraps a toolbar binding for a fragment screen. At construction, it applies window insets and
 * wires up navigation when a fragment is given. It switches between transparent and opaque looks
 * by running the root's transition to its end or start. The state starts as TRANSPARENT, and a
 * request for the current state does nothing.
 */
package ui.toolbar

import android.view.View
import androidx.fragment.app.Fragment
import com.galdemex.base.uicomponents.toolbar.GaldemexToolbar
import com.galdemex.base.util.PaddingProvider
import ui.binding.ToolbarBinding
import androidx.navigation.fragment.findNavController
import dev.chrisbanes.insetter.applyInsetter

class ToolbarController(
    private val binding: ToolbarBinding,
    fragment: Fragment?
) {
    private val toolbar: GaldemexToolbar = binding.toolbar
    /**
     * Assumes the root starts at its transition start, so a first call with TRANSPARENT does not
     * run the transition.
     */
    private var visibility: ToolbarVisibility = ToolbarVisibility.TRANSPARENT

    init {
        // With a null fragment, the toolbar gets no inset padding and no navigation click
        // handling.
        if (fragment != null) {
            // Only fragments that implement PaddingProvider get the inset padding.
            if (fragment is PaddingProvider) {
                // Apply window insets on the left, top and right sides
                toolbar.applyInsetter {
                    type(statusBars = true, navigationBars = true) {
                        padding(left = true, top = true, right = true)
                    }
                }
            }
            toolbar.setNavigationOnClickListener { view ->
                onNavigationClick(fragment, view)
            }
        }

    }

    private fun onNavigationClick(fragment: Fragment, view: View?) {
        // Pops one destination from the fragment's navigation back stack. The clicked view is not
        // used.
        fragment.findNavController().navigateUp()
    }

    fun setTitle(title: String?) {
        toolbar.setTitle(title)
    }

    fun setVisibility(visibility: ToolbarVisibility) {
        // Skips repeated requests so the running transition is not restarted.
        if (this.visibility == visibility) return
        this.visibility = visibility
        when (visibility) {
            ToolbarVisibility.OPAQUE -> binding.root.transitionToEnd()
            ToolbarVisibility.TRANSPARENT -> binding.root.transitionToStart()
        }
    }
}
