package time.picker;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Adds SleepTimerViewModel's class name to the set of ViewModels that Hilt's factory creates.
 */
@dagger.Module
public final class SleepTimerViewModelKeyModule {
    private SleepTimerViewModelKeyModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        return "com.galdemex.evroren.sleeptimer.ui.SleepTimerViewModel";
    }
}
