package sleeptimer6;

import dagger.Module;
import dagger.Provides;

@Module
public final class SleepTimerViewModelNameModule {

    private SleepTimerViewModelNameModule() {
    }

    /**
     * Supplies the fully qualified view model class name for its key.
     */
    @Provides
    public static String provideViewModelClassName() {
        return "com.galdemex.evroren.storytelui.newsleeptimer.SleepTimerDialogFragmentViewModel";

    }
}
