/*
 * Dagger module that binds the ad-tracking preferences interface and the onboarding lifecycle
 * listener interface to this package's classes.
 */
package onboarding

import app.language.LanguageRepository
import app.onboarding.OnboardingPrefs
import dagger.Module
import dagger.Provides
import com.galdemex.base.analytics.provider.AdjustPreferences
import lifecycle.ActivityLifecycleListener
import ui.lifecycle.ComponentLifecycleListener
import welcome.WelcomeNavigator

@Module
object OnboardingModule {

    /**
     * Wraps the provider-side AdjustPreferences in AdjustAdTracker; the binding is unscoped, so
     * Dagger builds a new wrapper for each request.
     */
    @Provides
    fun provideAdTracking(
        adjustPreferences: AdjustPreferences,
    ): com.galdemex.base.analytics.adtracking.AdjustPreferences = AdjustAdTracker(adjustPreferences)

    /**
     * Arguments are reordered to match the OnboardingNavigator constructor, which takes the
     * preferences first; callers see only ComponentLifecycleListener.
     */
    @Provides
    fun provideOnboardingNavigator(
        accountNavigator: WelcomeNavigator,
        languageNavigator: ActivityLifecycleListener,
        languageRepository: LanguageRepository,
        onboardingPreferences: OnboardingPrefs
    ): ComponentLifecycleListener =
        OnboardingNavigator(
            onboardingPreferences,
            accountNavigator,
            languageNavigator,
            languageRepository
        )
}
