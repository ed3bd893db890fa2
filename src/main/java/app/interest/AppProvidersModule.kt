/*
 * Supplies one shared CoroutineScope and builds the onboarding gate from it. Because
 * provideCoroutineScope is @Singleton, every class injected with a CoroutineScope gets the same
 * one, and its SupervisorJob stops one failing child coroutine from cancelling the others.
 */
package app.interest

import app.activity.ActivityCallbacks
import app.onboarding.OnboardingGate
import app.onboarding.OnboardingPrefs
import dagger.Module
import dagger.Provides
import profile4.ProfileRepository
import store.viewmodel.StoreSettings
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
internal object AppProvidersModule {
    @Provides
    @Singleton
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob())

    @Provides
    @Singleton
    fun provideOnboardingRepository(
        onboardingPreferences: OnboardingPrefs,
        scope: CoroutineScope,
        interestPickerNavigator: ActivityCallbacks,
        firebaseRemoteConfigRepo: StoreSettings,
        profileRepository: ProfileRepository,
    ): OnboardingGate {
        // The gate is an OnboardingInterestPickerImpl given that shared scope plus the four
        // injected collaborators.
        return OnboardingInterestPickerImpl(
            onboardingPreferences = onboardingPreferences,
            firebaseRemoteConfigRepository = firebaseRemoteConfigRepo,
            interestPickerNavigator = interestPickerNavigator,
            scope = scope,
            profileRepo = profileRepository,
        )
    }
}
