/*
 * Builds an OnboardingGate by passing onboarding preferences, a coroutine scope, activity
 * callbacks, store settings and a profile repository to
 * AppProvidersModule.provideOnboardingRepository. Callers of the static provide method must
 * already hold all five dependencies, because none of them is created here.
 */
package app.interest;

import javax.inject.Provider;

import app.activity.ActivityCallbacks;
import app.onboarding.OnboardingGate;
import app.onboarding.OnboardingPrefs;
import profile4.ProfileRepository;
import store.viewmodel.StoreSettings;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Preconditions;

public final class DependencyProvider implements Provider<OnboardingGate> {

    public static OnboardingGate provide(OnboardingPrefs prefs,
                                       CoroutineScope scope,
                                       ActivityCallbacks callbacks,
                                       StoreSettings storeSettings,
                                       ProfileRepository profileRepository) {
      // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns
      // null, so provide never hands back null.
      return Preconditions.checkNotNullFromProvides(AppProvidersModule.INSTANCE.provideOnboardingRepository(prefs,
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
