/*
 * Routes a bottom-menu selection made in any fragment to the MainActivity hosting it, and does
 * nothing for fragments in other activities. The work runs in a coroutine that reads the
 * design-system bottom bar flag once. When that flag is on, the activity selects the item itself.
 * Otherwise the legacy bottom navigation view is given a destination id, and the bookshelf and
 * profile tabs each pick between two ids by a further flag.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.galdemex.navigation.bottom.BottomMenuListener
import com.galdemex.navigation.bottom.BottomNavigationItemType
import featureflags.Flags
import featureflags.isEnabled
import grit.storytel.app.R
import grit.galdemex.mod.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AppBottomMenuNavigation(private val flags: Flags) : BottomMenuListener {
    override fun onMenuItemSelected(
        fragment: Fragment,
        bottomNavigationItemType: BottomNavigationItemType
    ) {
        // requireActivity throws if the fragment is not attached, so this must be called while the
        // fragment still has an activity.
        val activity = fragment.requireActivity()
        if (activity is MainActivity) {
            // The coroutine is tied to the activity's lifecycle, so a pending selection is
            // cancelled if the activity is destroyed before the flag is read.
            activity.lifecycleScope.launch {
                // first() suspends until the flow emits one value and then stops collecting, so
                // later flag changes do not affect this selection.
                val hasAndroidDsBottomNavigationBar = flags.observeAndroidDsBottomNavigationBar().first()
                // A null flag value counts the same as a disabled one and falls through to the
                // legacy view.
                if (hasAndroidDsBottomNavigationBar?.isEnabled == true) {
                    activity.selectBottomNavigationItem(bottomNavigationItemType)
                } else {
                    when(bottomNavigationItemType) {
                        BottomNavigationItemType.HOME -> activity.binding.bottomNavigation.setSelectedItemId(
                            R.id.inspirationalFrontPage
                        )

                        BottomNavigationItemType.SEARCH -> {
                            activity.binding.bottomNavigation.setSelectedItemId(R.id.searchFragment2)
                        }

                        // The delta-sync flag chooses the destination, for example the my-library
                        // graph when it is on and the old bookshelf when it is off.
                        BottomNavigationItemType.BOOKSHELF -> if (flags.isBookshelfDeltaSync()) {
                            activity.binding.bottomNavigation.setSelectedItemId(
                                R.id.nav_graph_id_my_library_home
                            )
                        } else {
                            activity.binding.bottomNavigation.setSelectedItemId(R.id.old_bookshelf)
                        }

                        BottomNavigationItemType.PROFILE -> {
                            // The profile revamp flag chooses between the profile nav graph and
                            // the older single profile fragment.
                            if (flags.awaitProfileRevamp()) {
                                activity.binding.bottomNavigation.setSelectedItemId(
                                    R.id.nav_graph_profile
                                )
                            } else {
                                activity.binding.bottomNavigation.setSelectedItemId(
                                    R.id.profileFragment
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
