/*
 * Builds BrareToNavigation from a Fragment and a FragmentNavigator, keeping only the two providers
 * as state.
 */
package app.audio.di;

import androidx.fragment.app.Fragment;

import com.galdemex.evroren.storytelui.BrareToNavigation;

import javax.inject.Provider;

import navigation4.FragmentNavigator;

public final class FragmentFinishNavFactory implements Provider<BrareToNavigation> {
    private final Provider<Fragment> fragmentProvider;
    /**
     * FragmentNavigator is the type FragmentNavigatorFactory builds from StoreSettings.
     */
    private final Provider<FragmentNavigator> fragmentNavigatorProvider;

    public FragmentFinishNavFactory(Provider<Fragment> fragmentProvider, Provider<FragmentNavigator> fragmentNavigatorProvider) {
        this.fragmentProvider = fragmentProvider;
        this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    }

    @Override
    public BrareToNavigation get() {
        // The Fragment is resolved before the navigator on each call.
        return provide(fragmentProvider.get(), fragmentNavigatorProvider.get());
    }

    /**
     * Takes the same inputs as BrareToNavigationFactory, but uses EpubReaderModule.INSTANCE
     * instead of a module argument.
     */
    public static BrareToNavigation provide(Fragment fragment, FragmentNavigator fragmentNavigator) {
        // A null from provideBrareToNavigation throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(EpubReaderModule.INSTANCE.provideBrareToNavigation(fragment, fragmentNavigator));
    }
}
