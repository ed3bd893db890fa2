/*
 * Keeps the bookshelf tab of a bottom Menu in step with a feature flag. On construction it
 * launches a coroutine that collects the flag while the lifecycle is at least CREATED. Each value
 * swaps the bookshelf entry between two item ids that share the same title, icon and order.
 */
package com.galdemex.navigation.bottom

import android.view.Menu
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.galdemex.navigation.R
import featureflags.FeatureFlag
import featureflags.Flags
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class BottomNavigationMenuHandler(
    flags: Flags,
    bottomMenu: Menu,
    lifecycleScope: LifecycleCoroutineScope,
    lifecycle: Lifecycle
) {

    init {
        Timber.d("BottomNavigationHandler")
        lifecycleScope.launch {
            flags
                .observeFlag(
                    flagTypes = FeatureFlag.MY_LIBRARY_BOOKSHELF_DELTA_SYNC
                )
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collectLatest {
                    // The second element of each emitted pair is passed as whether the new
                    // bookshelf is on.
                    updateBookshelfMenuItem(bottomMenu, it.second)
                }
        }
    }

    private fun updateBookshelfMenuItem(
        bottomMenu: Menu,
        isMyLibraryBookshelfOn: Boolean
    ) {
        Timber.d(
            "displayBookshelfMenuItem, isMyLibraryBookshelfOn: %s",
            isMyLibraryBookshelfOn
        )
        // My Library is a nested graph: its tab opens the graph, whose start page is the library.
        replaceMenuItem(
            firstId = R.id.nav_graph_id_my_library_home,
            secondId = R.id.old_bookshelf,
            menu = bottomMenu,
            useFirst = isMyLibraryBookshelfOn,
            titleRes = com.galdemex.base.ui.R.string.title_bookshelf,
            iconRes = com.galdemex.base.ui.R.drawable.ic_menu_bookshelf
        )
    }

    private fun replaceMenuItem(
        firstId: Int,
        secondId: Int,
        menu: Menu,
        useFirst: Boolean,
        titleRes: Int,
        iconRes: Int
    ) {
        // Both ids are removed first, so exactly one bookshelf item remains whichever one was
        // present before; removing an absent id has no effect.
        menu.removeItem(firstId)
        menu.removeItem(secondId)

        if (useFirst) {
            menu.add(Menu.NONE, firstId, MENU_ORDER, titleRes).setIcon(iconRes)
        } else {
            menu.add(Menu.NONE, secondId, MENU_ORDER, titleRes).setIcon(iconRes)
        }
    }

    companion object {
        /**
         * A fixed order position, so the re-added item lands in the same slot each time.
         */
        private const val MENU_ORDER = 3
    }
}
