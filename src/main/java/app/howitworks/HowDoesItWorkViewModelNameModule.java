package app.howitworks;

import dagger.Module;
import dagger.Provides;

@Module
public final class HowDoesItWorkViewModelNameModule {

    private HowDoesItWorkViewModelNameModule() {
    }

    /**
     * Supplies the fully qualified view model class name for its key.
     */
    @Provides
    public static String provideViewModelClassName() {
        return "com.galdemex.base.subscriptions.ui.referafriend.howdoesitwork.HowDoesItWorkViewModel";

    }
}
