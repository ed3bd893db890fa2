package grit.storytel.mod.di.authenticationmodule

import android.app.Activity
import androidx.navigation.findNavController
import com.galdemex.authentication.navigation.ActivityPredicate
import dagger.Module
import dagger.Provides
import grit.storytel.app.R

@Module
object AuthenticationModule {

    @Provides
    fun provideAuthenticationNavigator(): ActivityPredicate = AuthenticationNavigator()

    /**
     * Pops the back stack of the main navigation host back to the landing fragment.
     */
    private class AuthenticationNavigator : ActivityPredicate {
        override fun check(activity: Activity): Boolean {
            // The pop is inclusive, so the landing fragment is removed as well; the result is true
            // only if the back stack changed.
            return activity.findNavController(R.id.nav_host_fragment)
                .popBackStack(R.id.landingFragment, true)
        }
    }
}
