package welcome

import android.app.Activity
import androidx.navigation.Navigation
import grit.storytel.app.R
import javax.inject.Inject

/** Takes a user who is done with store and language choice on to sign-up or sign-in. */
class AccountWelcomeNavigator @Inject constructor() : WelcomeNavigator {
    override fun openActivity(activity: Activity) {
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.authenticationFragment)
    }
}
