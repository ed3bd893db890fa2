package ui.toolbar

import android.view.View
import androidx.fragment.app.Fragment
import com.galdemex.base.uicomponents.toolbar.GaldemexToolbar
import com.galdemex.base.util.PaddingProvider
import ui.binding.ToolbarBinding
import dev.chrisbanes.insetter.f
import h2.a

/**
 * Hooks the toolbar to the given fragment. With a null fragment, no insets are applied and no
 * navigation listener is set.
 */
class ToolbarController(
    private val binding: ToolbarBinding,
    fragment: Fragment?
) {
    private val toolbar: GaldemexToolbar = binding.toolbar
    /**
     * Starts as TRANSPARENT, so a first setVisibility(TRANSPARENT) leaves the root untouched.
     */
    private var visibility: ToolbarVisibility = ToolbarVisibility.TRANSPARENT

    init {
        if (fragment != null) {
            if (fragment is PaddingProvider) {
                // Apply window insets on the left, top and right sides
                toolbar.f(true, true, true)
            }
            toolbar.setNavigationOnClickListener { view ->
                onNavigationClick(fragment, view)
            }
        }

    }

    private fun onNavigationClick(fragment: Fragment, view: View?) {
        fragment.a().f0()
    }

    fun setTitle(title: String?) {
        toolbar.setTitle(title)
    }

    fun setVisibility(visibility: ToolbarVisibility) {
        // A call with the current state is skipped, so the root only switches on a real change.
        if (this.visibility == visibility) return
        this.visibility = visibility
        when (visibility) {
            ToolbarVisibility.OPAQUE -> binding.root.x0()
            ToolbarVisibility.TRANSPARENT -> binding.root.y0()
        }
    }
}
