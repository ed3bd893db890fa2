package draretra.di;

import dagger.Provides;

@dagger.Module
public final class CreateGoalViewModelClassNameModule {

    private CreateGoalViewModelClassNameModule() {
    }

    /**
     * Fully qualified name. It must match the class bound in CreateGoalViewModelModule.
     */
    @Provides
    public static String provideCreateGoalViewModelClassName() {
        return "com.galdemex.draretra.viewmodels.CreateGoalViewModel";
    }
}
