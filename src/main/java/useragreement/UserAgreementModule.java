package useragreement;

import androidx.lifecycle.ViewModel;

import com.galdemex.useragreement.viewmodels.UserAgreementViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds requests for ViewModel to UserAgreementViewModel; never instantiated.
 */
@Module
public abstract class UserAgreementModule {

    private UserAgreementModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(UserAgreementViewModel userAgreementViewModel);
}
