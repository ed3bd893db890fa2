/*
 * Adds the CreateGoal view model's fully qualified class name to Hilt's view model key set. The
 * string equals the map key in CreateGoalViewModelModule.
 */
package draretra.di;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class CreateGoalViewModelClassNameModule {

    private CreateGoalViewModelClassNameModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideCreateGoalViewModelClassName() {
        return "com.galdemex.draretra.viewmodels.CreateGoalViewModel";
    }
}
