/*
 * Each override builds an action from SettingsNavigationActions and hands it to the caller's
 * NavController, so the action decides the target screen, not the method name.
 */
package app.referfriend.di

import androidx.navigation.NavController
import com.galdemex.settings.app.SettingsNavigationActions
import javax.inject.Inject

/**
 * Navigates from the app settings page with the actions of [SettingsNavigationActions].
 */
class AppSettingsNavigator @Inject constructor() : SettingsNavigator {

    /**
     * The action runs on whatever NavController is passed, so that controller's graph must hold
     * the action's destination, or navigate throws.
     */
    override fun navigateToOnboarding(
        navController: NavController,
        fromSettings: Boolean,
        fromVisitor: Boolean
    ) {
        navController.navigate(SettingsNavigationActions.buildSettingsToggle(fromSettings))
    }

    override fun navigateToAccount(navController: NavController) {
        navController.navigate(SettingsNavigationActions.openAdminPageAction())
    }

    override fun navigateToLogin(navController: NavController) {
        navController.navigate(SettingsNavigationActions.openEnthusiastProgramAction())
    }

    override fun navigateToSettings(navController: NavController) {
        navController.navigate(SettingsNavigationActions.openDiagnosticsPageAction())
    }
}
