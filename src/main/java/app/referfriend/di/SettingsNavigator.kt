package app.referfriend.di

import androidx.navigation.q_2

/**
 * Every destination takes a q_2, and onboarding also takes two caller flags.
 */
interface SettingsNavigator {
    fun navigateToOnboarding(
        responseAndType: q_2,
        fromSettings: Boolean,
        fromVisitor: Boolean
    )
    fun navigateToAccount(responseAndType: q_2)
    fun navigateToLogin(responseAndType: q_2)
    fun navigateToSettings(responseAndType: q_2)
}
