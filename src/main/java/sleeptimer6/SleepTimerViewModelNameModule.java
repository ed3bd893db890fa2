/*
 * Adds the sleep timer view model's fully qualified class name to Hilt's key set of injectable
 * view models; the key provider reads the same string through this method.
 */
package sleeptimer6;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class SleepTimerViewModelNameModule {

    private SleepTimerViewModelNameModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideViewModelClassName() {
        return "com.galdemex.evroren.storytelui.newsleeptimer.SleepTimerDialogFragmentViewModel";

    }
}
