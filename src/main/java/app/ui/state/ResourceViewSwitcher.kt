/*
 * Shows only the one of three views that matches a resource's loading, success or error status,
 * and hides the other two.
 */
package app.ui.state

import android.view.View
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.showAll

class ResourceViewSwitcher(
    private val successView: View,
    private val errorStateView: View,
    private val loadingView: View
) {

    /**
     * Any other status leaves all three views as they were, so the previous display stays on
     * screen.
     */
    fun render(resource: Resource<*>) {
        when (resource.status) {
            Status.LOADING -> {
                hideAll(errorStateView, successView)
                showAll(loadingView)
            }

            Status.SUCCESS -> {
                hideAll(errorStateView, loadingView)
                showAll(successView)
            }

            Status.ERROR -> {
                hideAll(loadingView, successView)
                showAll(errorStateView)
            }

            else -> { /* Do nothing */
            }
        }
    }
}
