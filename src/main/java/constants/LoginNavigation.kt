package constants

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.galdemex.emotions.R

/**
 * Navigation actions used to navigate to the login module
 */
class LoginNavigation private constructor() {
    companion object {
        /**
         * Carries no arguments. Only the openLoginModule action id drives the navigation.
         */
        fun openLoginModule(): NavDirections {
            return ActionOnlyNavDirections(R.id.openLoginModule)
        }
    }
}
