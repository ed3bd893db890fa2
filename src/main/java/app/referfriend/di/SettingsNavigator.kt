package app.referfriend.di

import androidx.navigation.NavController

/**
 * Every destination takes a NavController, and onboarding also takes two caller flags.
 */
interface SettingsNavigator {
    fun navigateToOnboarding(
        navController: NavController,
        fromSettings: Boolean,
        fromVisitor: Boolean
    )
    fun navigateToAccount(navController: NavController)
    fun navigateToLogin(navController: NavController)
    fun navigateToSettings(navController: NavController)
}
