/*
 * Supplies the ActivityCallbacks dependency as an InterestPickerNavigator wrapped around the
 * injected OnboardingNavigator.
 */
package app.conversion

import app.activity.ActivityCallbacks
import dagger.Module
import dagger.Provides
import onboarding.OnboardingNavigator

@Module
object ConversionNavigationModule {

    /**
     * Without a scope annotation, each injection calls this again and gets a new instance.
     */
    @Provides
    fun provideInterestPickerNavigation(
        conversionNavigation: OnboardingNavigator,
    ): ActivityCallbacks {
        return InterestPickerNavigator(conversionNavigation)
    }
}
