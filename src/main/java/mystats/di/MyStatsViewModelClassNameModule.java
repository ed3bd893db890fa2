package mystats.di;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the fully qualified MyStatsViewModel class name as an unqualified String.
 */
@Module
public final class MyStatsViewModelClassNameModule {

    @Provides
    public static String provideMyStatsViewModelClassName() {
        // Must match the class's real package and name, so a rename or move has to update this
        // literal.
        return "com.galdemex.mystats.viewmodels.MyStatsViewModel";
    }

    private MyStatsViewModelClassNameModule() {}
}
