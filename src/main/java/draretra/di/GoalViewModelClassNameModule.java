package draretra.di;

import dagger.Provides;

@dagger.Module
public final class GoalViewModelClassNameModule {

    private GoalViewModelClassNameModule() {
    }

    /**
     * Fully qualified name. It must match the class bound in GoalViewModelModule.
     */
    @Provides
    public static String provideGoalViewModelClassName() {
        return "com.galdemex.draretra.viewmodels.GoalViewModel";
    }
}
