/*
 * Builds BrareToNavigation by passing a Fragment and a FragmentNavigator to an
 * EvroRenFragmentModule instance. get() resolves both providers on each call and delegates to the
 * static provide.
 */
package app.audio.di;

import androidx.fragment.app.Fragment;

import com.galdemex.evroren.storytelui.BrareToNavigation;

import javax.inject.Provider;

import navigation4.FragmentNavigator;

public final class BrareToNavigationFactory implements Provider<BrareToNavigation> {
    /**
     * FragmentMixtureModeNavFactory, FragmentTrackerNavFactory, InviteFriendShareNavFactory and
     * NavSnackBarFactory hold the same kind of EvroRenFragmentModule field, also set at
     * construction.
     */
    private final EvroRenFragmentModule module;
    private final Provider<Fragment> fragmentProvider;
    private final Provider<FragmentNavigator> fragmentNavigatorProvider;

    public BrareToNavigationFactory(EvroRenFragmentModule module, Provider<Fragment> fragmentProvider, Provider<FragmentNavigator> fragmentNavigatorProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    }

    @Override
    public BrareToNavigation get() {
        // The Fragment is resolved before the navigator.
        return provide(module, fragmentProvider.get(), fragmentNavigatorProvider.get());
    }

    /**
     * Uses an EvroRenFragmentModule instance. FragmentFinishNavFactory yields the same type from
     * EpubReaderModule.INSTANCE.
     */
    public static BrareToNavigation provide(EvroRenFragmentModule module, Fragment fragment, FragmentNavigator fragmentNavigator) {
        // If provideBrareToNavigation returns null, checkNotNullFromProvides throws
        // NullPointerException instead of passing the null on.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideBrareToNavigation(fragment, fragmentNavigator));
    }
}
