/*
 * Gives static shortcuts that build NavDirections for the parental, child, account, passcode, kids
 * and settings screens. Each call passes straight through to ProfileDestinations.factory, so the
 * result depends on whatever factory that holds at call time. The private constructor leaves the
 * companion as the only entry point.
 */
package app.logout

import androidx.navigation.NavDirections
import com.galdemex.kids.passcode.PasscodeAction
import profile.navigation.ProfileDestinations

class SettingsNavigationFactory private constructor() {
    companion object {
        fun getParentalNavigation(): NavDirections = ProfileDestinations.factory.getParentalNavigation()
        fun getChildNavigation(): NavDirections = ProfileDestinations.factory.getChildNavigation()

        fun getAccountNavigation(): NavDirections = ProfileDestinations.factory.getAccountNavigation()

        fun getPasscodeNavigation(action: PasscodeAction): NavDirections =
            ProfileDestinations.factory.getPasscodeNavigation(action)

        fun getKidsNavigation(): NavDirections = ProfileDestinations.factory.getKidsNavigation()

        fun getSettingsNavigation(): NavDirections = ProfileDestinations.factory.getSettingsNavigation()
    }
}
