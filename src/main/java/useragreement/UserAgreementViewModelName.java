package useragreement;

import dagger.Module;
import dagger.Provides;

@Module
public final class UserAgreementViewModelName {

    private UserAgreementViewModelName() {
    }

    /**
     * Returns the bound ViewModel's class name; keep it in step with renames.
     */
    @Provides
    public static String provideViewModelName() {
        return "com.galdemex.useragreement.viewmodels.UserAgreementViewModel";
    }
}
