/*
 * Routes users during onboarding: attaching a fragment moves the landing page on to the store
 * picker, and routeAfterOnboarding picks the language or welcome navigator from preferences and
 * the language count.
 */
package onboarding

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.language.LanguageRepository
import app.onboarding.OnboardingPrefs
import com.galdemex.account.ui.landing.LandingFragmentDirections
import com.galdemex.base.util.navigateIfOnDestination
import grit.storytel.app.R
import lifecycle.ActivityLifecycleListener
import javax.inject.Inject
import ui.lifecycle.ComponentLifecycleListener
import welcome.WelcomeNavigator

class OnboardingNavigator @Inject constructor(
    private val onboardingPreferences: OnboardingPrefs,
    private val accountNavigator: WelcomeNavigator,
    private val languageNavigator: ActivityLifecycleListener,
    private val languageRepository: LanguageRepository,
) : ComponentLifecycleListener {

    /**
     * Recomputed on each read; zero or one available language gives false.
     */
    private val hasMultipleLanguages: Boolean
        get() = languageRepository.getAvailableLanguages().size > 1

    /**
     * findNavController throws if the fragment is not inside a navigation host.
     */
    override fun onFragmentAttached(fragment: Fragment) {
        val navController = NavHostFragment.findNavController(fragment)
        navController.navigateIfOnDestination(
            R.id.landingFragment,
            LandingFragmentDirections.openStorePicker().setIsFromLandingPage(true)
        )
    }

    /**
     * Makes the same onActivityHidden call as the multi-language branch of routeAfterOnboarding.
     */
    override fun onActivityAttached(activity: Activity) {
        languageNavigator.onActivityHidden(activity)
    }

    fun routeAfterOnboarding(activity: Activity) {
        // A selected language skips the language step and goes straight to the welcome navigator.
        if (!onboardingPreferences.userHasSelectedLanguage) {
            // no language selected yet: the route depends on whether there is a choice of languages
            if (hasMultipleLanguages && !onboardingPreferences.storeHasOneLanguage) {
                languageNavigator.onActivityHidden(activity)
            } else {
                // Reached with one or no available languages, or when the store has only one
                // language.
                languageNavigator.onActivityShown(activity)
            }
        } else {
            accountNavigator.openActivity(activity)
        }
    }
}
