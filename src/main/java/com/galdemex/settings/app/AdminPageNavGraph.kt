/*
 * Builds the admin area's in-screen navigation: a NavHost that starts on the admin home page and
 * can route to the control panel, the design system demo and the developer guidelines. Two
 * controllers work together: navHostController moves between these routes, while
 * fragmentNavController is used only to leave the whole graph from the home page.
 */
package com.galdemex.settings.app

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.galdemex.designsystemdemo.DesignSystemDemoEntryPoint

@Composable
fun AdminPageNavGraph(
    fragmentNavController: NavController,
    navHostController: NavHostController,
) {
    NavHost(
        navController = navHostController,
        startDestination = DevSettingsDestination.HOME_ADMIN_PAGE.navDestination,
    ) {
        composable(DevSettingsDestination.HOME_ADMIN_PAGE.navDestination) {
            // A selected item is opened through its navDestination route; pressing back on the
            // home page navigates up in the fragment's controller, leaving this graph.
            AdminPage(
                navigate = { item ->
                    navHostController.navigate(item.navDestination)
                },
                onBackPressed = { fragmentNavController.navigateUp() },
            )
        }
        composable(DevSettingsDestination.CONTROL_PANEL.navDestination) {
            ControlPanelScreen(navController = navHostController)
        }
        composable(DevSettingsDestination.DESIGN_SYSTEM.navDestination) {
            // Exiting the demo pops back within this graph, not the fragment's.
            DesignSystemDemoEntryPoint(
                onExit = { navHostController.navigateUp() }
            )
        }
        composable(DevSettingsDestination.DEV_GUIDELINES.navDestination) {
            DevGuidelinesNavGraph()
        }
    }
}
