package app.interest;

import javax.inject.Provider;

import app.activity.ActivityCallbacks;
import app.onboarding.OnboardingGate;
import app.onboarding.OnboardingPrefs;
import profile4.ProfileRepository;
import store.viewmodel.StoreSettings;

import kotlinx.coroutines.m0_2;

import provision.ProvisionChecks;

public final class DependencyProvider implements Provider<OnboardingGate> {

    /**
     * Arguments are passed through to provideOnboardingRepository in the same order. Its result
     * goes through checkProvided before it is returned, so every caller of this static method gets
     * the checked value.
     */
    public static OnboardingGate provide(OnboardingPrefs prefs,
                                       m0_2 scope,
                                       ActivityCallbacks callbacks,
                                       StoreSettings storeSettings,
                                       ProfileRepository profileRepository) {
      return ProvisionChecks.checkProvided(AppProvidersModule.INSTANCE.provideOnboardingRepository(prefs,
                                                                     scope,
                                                                     callbacks,
                                                                     storeSettings,
                                                                     profileRepository));
    }

    @Override
    public OnboardingGate get() {
        return null;
    }
}
