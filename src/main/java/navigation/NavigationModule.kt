/*
 * Supplies the app's bottom-menu listener, built from the injected feature flags, to the
 * dependency graph.
 */
package navigation

import com.galdemex.navigation.bottom.BottomMenuListener
import dagger.Module
import dagger.Provides
import featureflags.Flags

@Module
class NavigationModule {
    @Provides
    fun provideBottomNavigation(flags: Flags): BottomMenuListener {
        return AppBottomMenuNavigation(flags)
    }
}
