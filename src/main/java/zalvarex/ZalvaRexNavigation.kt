/*
 * Builds directions to a fixed destination that carry the nav args in a bundle under one key, and
 * reads saved-state live data on the current back stack entry for bookshelf status changes.
 */
package zalvarex

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.galdemex.navigation.R
import com.galdemex.navigation.zalvarex.ZalvaRexNavArgs

private fun createZalvaRexDirections(zalvaRexNavigationArguments: ZalvaRexNavArgs) =
    object : NavDirections {
        override val actionId: Int = R.id.nav_graph_id_tool_bubble_home
        override val arguments: Bundle = bundleOf("args.tool_bubble" to zalvaRexNavigationArguments)
    }

fun NavController.navigateToZalvaRex(navArgs: ZalvaRexNavArgs) {
    navigate(createZalvaRexDirections(navArgs))
}

/**
 * Returns null when there is no current back stack entry.
 */
fun NavController.observeBookshelfStatusChanges(): MutableLiveData<Any>? =
    currentBackStackEntry
        ?.savedStateHandle
        ?.getLiveData<Any>("tool_bubble_bookshelf_status_changed")
