package draretra.di;

import dagger.Provides;

@dagger.Module
public final class GoalSetViewModelClassNameModule {

    private GoalSetViewModelClassNameModule() {
    }

    /**
     * Fully qualified name. It must match the class bound in GoalSetViewModelModule.
     */
    @Provides
    public static String provideGoalSetViewModelClassName() {
        return "com.galdemex.draretra.viewmodels.GoalSetViewModel";
    }
}
