/*
 * Connects the main layout's bottom navigation to the navigation controller and the
 * bottom-navigation view model, using either a Compose bar or the view-based bar. install picks
 * the Menu, builds the handler and keeps the model's selected tab in step with destination
 * changes. It then shows one bar and hides the other, and observes model LiveData for bar
 * visibility, bottom-sheet changes and consumed destination ids. In both modes a tap goes through
 * selectMenuItem: it records the tab type in the model, then hands the item, the current item id
 * and callbacks for analytics, scroll-to-top and stack clearing to the handler. In Compose mode,
 * tab positions, menu positions and enum ordinals must all line up.
 */
package app.navigation.bottom

import android.view.Menu
import android.view.MenuItem
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.bottom.BottomSizeProvider
import app.bottom.BottomViewAnimator
import com.galdemex.base.analytics.AnalyticsService
import com.galdemex.base.designsystem.components.util.Surface
import com.galdemex.base.designsystem.theme.AppTheme
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.designsystem.theme.util.themedBackground
import com.galdemex.base.util.PreviewModePrefs
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.showAll
import com.galdemex.navigation.bottom.BottomNavigationHandler
import com.galdemex.navigation.bottom.BottomNavigationItem
import com.galdemex.navigation.bottom.BottomNavigationItemType
import com.galdemex.navigation.bottom.BottomNavigationMenuHandler
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import com.galdemex.navigation.bottom.setup
import com.galdemex.navigation.bottom.updateLabelVisibility
import databinding.MainLayoutBinding
import featureflags.Flags
import ui.fragment.IgnoredFragmentFilter
import grit.storytel.app.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.layout.BottomNavigation
import androidx.navigation.ui.NavigationUI
import app.screens.tabNameFor

class BottomNavigationSetup {
    
    @Composable
    fun renderBottomNavigationMenu(
        model: BottomNavigationViewModel,
        handler: BottomNavigationHandler,
        service: AnalyticsService,
        items: ImmutableList<BottomNavigationItem>,
        selectedIndex: Int,
        menuHolder: MenuHolder
    ) {
        composeBottomNavigationMenu(model, handler, service, items, selectedIndex, menuHolder)
    }

    /**
     * Entry point shared by the Compose click handler and the event loop in install; i is the id
     * of the tab shown before this selection, not an index.
     */
    fun onMenuItemSelected(
        model: BottomNavigationViewModel,
        handler: BottomNavigationHandler,
        service: AnalyticsService,
        item: MenuItem,
        i: Int
    ): Boolean {
        return selectMenuItem(model, handler, service, item, i)
    }

    @Composable
    private fun composeBottomNavigationMenu(
        model: BottomNavigationViewModel,
        handler: BottomNavigationHandler,
        service: AnalyticsService,
        items: ImmutableList<BottomNavigationItem>,
        selectedIndex: Int,
        menuHolder: MenuHolder
    ) {
        Surface(
            color =
                AppTheme.colors.surface
                    .navigationBar
                    .background
        ) {
            // The bar reports a position, not an id, so both the clicked and the current MenuItem
            // are looked up by position in the detached menu. Both positions must be in range of
            // that menu.
            BottomNavigation(
                items = BottomNavigationMenus.bottomNavigationItems(items),
                selectedIndex = selectedIndex,
                modifier =
                    Modifier.themedBackground().navigationBarsPadding(),
                onClick = { newSelectedItem ->
                    val item = menuHolder.menu.getItem(newSelectedItem)
                    val selectedItem = menuHolder.menu.getItem(selectedIndex)
                    onMenuItemSelected(model, handler, service, item, selectedItem.itemId)
                }
            )
        }
    }

    private fun selectMenuItem(
        model: BottomNavigationViewModel,
        handler: BottomNavigationHandler,
        analytics: AnalyticsService,
        item: MenuItem,
        i: Int
    ): Boolean {
        // Maps menu order to enum position: order 1 selects values()[0], order 4 selects
        // values()[3]. Menu items must therefore declare orders starting at 1 in enum order. An
        // order of 0 would index -1 and throw.
        model.selectMenuItem(BottomNavigationItemType.values()[item.order - 1])
        // A null bottomSheetVisible counts as false. The handler's Boolean result is returned
        // unchanged; the view-based listener returns it to decide whether the tapped item shows as
        // selected.
        return handler.onItemSelected(
            menuItem = item,
            currentItemId = i,
            shouldClearStack = model.bottomSheetVisible.value ?: false,
            analyticsEvent = {
                analytics.trackTabBarSelected(item.itemId.tabNameFor())
            },
            sameTabClicked = model::requestScrollToTop,
            clearStack = { model.setBottomSheetVisible(false) }
        )
    }

    @Suppress("LongParameterList", "LongMethod")
    fun install(
        navController: NavController,
        previewMode: PreviewModePrefs,
        binding: MainLayoutBinding,
        bottomNavigationViewModel: BottomNavigationViewModel,
        analyticsService: AnalyticsService,
        featureFlags: Flags,
        lifecycleScope: LifecycleCoroutineScope,
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        bottomControllerSizeProvider: BottomSizeProvider,
        ignoredFragmentCheckerFactory: IgnoredFragmentFilter,
        composeMenu: Boolean,
        isBottomNavigationAlwaysVisible: () -> Boolean
    ) {
        // Compose mode uses the detached inflated menu; view mode reuses the menu already held by
        // the bottom navigation view.
        val menu: Menu = if (composeMenu) {
            BottomNavigationMenus.createBottomMenu(binding.root.context)
        } else {
            binding.bottomNavigation.menu
        }
        BottomNavigationMenuHandler(
            flags = featureFlags,
            bottomMenu = menu,
            lifecycleScope = lifecycleScope,
            lifecycle = lifecycleOwner.lifecycle
        )
        val handler =
            BottomNavigationHandler(
                navController = navController,
                emptyList(),
                homeId = R.id.inspirationalFrontPage,
                isPreviewMode = previewMode.isPreviewActive(),
                profileIdNav = R.id.nav_graph_profile,
                profileId = R.id.profileFragment
            )
        // Syncs the selected tab whenever the destination changes by any path, not only by a tap.
        // Both the nested graph id and its fragment id map to the same tab, and both bookshelf ids
        // map to BOOKSHELF. Destinations not listed leave the selection unchanged.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.inspirationalFrontPage -> bottomNavigationViewModel.selectMenuItem(BottomNavigationItemType.HOME)
                R.id.nav_graph_id_my_library_destination, R.id
                    .old_bookshelf,
                -> bottomNavigationViewModel.selectMenuItem(BottomNavigationItemType.BOOKSHELF)
                R.id.profileFragment, R.id.nav_graph_profile -> bottomNavigationViewModel.selectMenuItem(BottomNavigationItemType.PROFILE)
                R.id.searchFragment2 -> bottomNavigationViewModel.selectMenuItem(BottomNavigationItemType.SEARCH)
            }
        }

        if (composeMenu) {
            val menuHolder = MenuHolder(menu = menu)
            hideAll(binding.bottomNavigation)
            showAll(binding.bottomNavigationViewDS)
            binding.bottomNavigationViewDS.setThemedContent {
                // collectAsState makes this block recompose on every state change, which redraws
                // the bar and reruns the event loop below.
                val state = bottomNavigationViewModel.state.collectAsState()
                renderBottomNavigationMenu(
                    bottomNavigationViewModel,
                    handler,
                    analyticsService,
                    state.value.menu.toImmutableList(),
                    state.value.selectedMenu.ordinal,
                    menuHolder
                )
                // MenuSelection events are turned into selections by menu position, as if the user
                // had tapped that tab. The current tab's id is passed as the previous item.
                state.value.events.forEach { event ->
                    if (event is BottomNavigationViewModel.BottomMenuEvent.MenuSelection) {
                        onMenuItemSelected(
                            bottomNavigationViewModel,
                            handler,
                            analyticsService,
                            menu.getItem(
                                event
                                    .indexInMenu
                            ),
                            menu.getItem(state.value.selectedMenu.ordinal)
                                .itemId
                        )
                    }
                    // Every event is removed after this pass, whatever its type, so each one is
                    // handled once and non-selection events are dropped here.
                    bottomNavigationViewModel.removeEvent(event)
                }
            }
        } else {
            hideAll(binding.bottomNavigationViewDS)
            showAll(binding.bottomNavigation)
            // setupWithNavController installs its own item-selected listener; the call below
            // replaces it, so taps go through the handler while destination changes still update
            // the checked item.
            NavigationUI.setupWithNavController(binding.bottomNavigation, navController)

            binding.bottomNavigation.setOnItemSelectedListener { item ->
                onItemSelected(binding, bottomNavigationViewModel, handler, analyticsService, item)
            }
            binding.bottomNavigation.updateLabelVisibility()
        }

        setup(
            binding.bottomViewGroup,
            binding.bottomNavigationElevation,
            bottomControllerSizeProvider,
            ignoredFragmentCheckerFactory,
            lifecycleOwner,
            fragmentManager
        )

        val bottomNavAnimator =
            BottomViewAnimator(
                lifecycleOwner = lifecycleOwner,
                bottomViewGroup = binding.bottomViewGroup,
                bottomViewGroupElevation = binding.bottomNavigationElevation,
                bottomControllerSizeProvider = bottomControllerSizeProvider
            )
        // Drives the animated show or hide of the whole bottom group from the model's visibility
        // flag.
        bottomNavigationViewModel
            .bottomVisible.observe(
                lifecycleOwner
            ) {
                if (it) {
                    bottomNavAnimator.show()
                } else {
                    bottomNavAnimator.hide()
                }
            }

        // Runs on every bottomSheetVisible emission, true or false, since the value is ignored. It
        // clears the saved back stacks of search, the bookshelf graph the feature flag selects,
        // and profile.
        bottomNavigationViewModel
            .bottomSheetVisible.observe(
                lifecycleOwner
            ) { _ ->
                navController.clearBackStack(R.id.searchFragment2)
                if (featureFlags.isBookshelfDeltaSync()) {
                    navController.clearBackStack(R.id.nav_graph_id_my_library_destination)
                } else {
                    navController.clearBackStack(R.id.old_bookshelf)
                }
                navController.clearBackStack(R.id.nav_graph_profile)
            }

        bottomNavigationViewModel
            .snackbarHeight
            .observe(
                lifecycleOwner
            ) {
                // The block runs only when consume returns non-null. The consumed value is used as
                // a destination id: its saved stack is cleared and, in view mode, it becomes the
                // selected item.
                it.consume()?.let { snackBarHeight ->
                    navController.clearBackStack(snackBarHeight)
                    if (!composeMenu) {
                        // Setting selectedItemId makes the view fire its item-selected listener,
                        // so this path also runs through onItemSelected and the handler.
                        binding.bottomNavigation.selectedItemId = snackBarHeight
                    }
                    // Setting the bottom sheet visible also triggers the bottomSheetVisible
                    // observer above, which clears the tab back stacks.
                    bottomNavigationViewModel.setBottomSheetVisible(true)
                }
            }

        // Read once at install: the FAB is shown only when the bottom navigation is not always
        // visible.
        bottomNavigationViewModel.setFabVisible(!isBottomNavigationAlwaysVisible())
    }

    private fun onItemSelected(
        binding: MainLayoutBinding,
        bottomNavigationViewModel: BottomNavigationViewModel,
        navigationHandler: BottomNavigationHandler,
        analyticsService: AnalyticsService,
        item: MenuItem
    ): Boolean {
        // selectedItemId still holds the previous tab here, because the view calls its listener
        // before updating its own selection, so it serves as the current item id.
        return selectMenuItem(
            bottomNavigationViewModel,
            navigationHandler,
            analyticsService,
            item,
            binding.bottomNavigation.selectedItemId
        )
    }
}
