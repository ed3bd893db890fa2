/*
 * Builds a FragmentNavigator from StoreSettings through
 * AppProvidesModule.INSTANCE.provideFragmentNavigator. BrareToNavigationFactory and
 * FragmentTrackerFactory, among others here, take this type as input.
 */
package app.audio.di;

import javax.inject.Provider;

import navigation4.FragmentNavigator;

import store.viewmodel.StoreSettings;

public final class FragmentNavigatorFactory implements Provider<FragmentNavigator> {
    private final Provider<StoreSettings> storeSettingsProvider;

    public FragmentNavigatorFactory(Provider<StoreSettings> storeSettingsProvider) {
        this.storeSettingsProvider = storeSettingsProvider;
    }

    @Override
    public FragmentNavigator get() {
        return provide(storeSettingsProvider.get());
    }

    public static FragmentNavigator provide(StoreSettings storeSettings) {
        // A null result raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProvidesModule.INSTANCE.provideFragmentNavigator(storeSettings));
    }
}
