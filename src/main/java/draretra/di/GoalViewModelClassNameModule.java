/*
 * Adds the Goal view model's fully qualified class name to Hilt's view model key set. It is the
 * same string GoalViewModelModule uses as its key.
 */
package draretra.di;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class GoalViewModelClassNameModule {

    private GoalViewModelClassNameModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideGoalViewModelClassName() {
        return "com.galdemex.draretra.viewmodels.GoalViewModel";
    }
}
