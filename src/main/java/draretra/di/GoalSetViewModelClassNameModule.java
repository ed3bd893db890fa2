/*
 * Contributes the GoalSet view model's fully qualified name to Hilt's view model key set. It is
 * the same literal used as the key in GoalSetViewModelModule.
 */
package draretra.di;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
public final class GoalSetViewModelClassNameModule {

    private GoalSetViewModelClassNameModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideGoalSetViewModelClassName() {
        return "com.galdemex.draretra.viewmodels.GoalSetViewModel";
    }
}
