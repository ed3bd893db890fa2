package app.audio.di;

import androidx.fragment.app.Fragment;

import com.galdemex.evroren.storytelui.BrareToNavigation;

import javax.inject.Provider;

import navigation4.FragmentNavigator;

public final class FragmentFinishNavFactory implements Provider<BrareToNavigation> {
    /**
     * Takes the same inputs as BrareToNavigationFactory, but uses EpubReaderModule.INSTANCE
     * instead of a module argument.
     */
    public static BrareToNavigation provide(Fragment fragment, FragmentNavigator fragmentNavigator) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(EpubReaderModule.INSTANCE.provideBrareToNavigation(fragment, fragmentNavigator));
    }
}
