package mystats.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Supplies the fully qualified MyStatsViewModel class name to the HiltViewModelMap.KeySet set.
 */
@Module
public final class MyStatsViewModelClassNameModule {

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideMyStatsViewModelClassName() {
        // Must match the class's real package and name, so a rename or move has to update this
        // literal.
        return "com.galdemex.mystats.viewmodels.MyStatsViewModel";
    }

    private MyStatsViewModelClassNameModule() {}
}
