/*
 * Binds UserAgreementViewModel into Hilt's view-model map under a string key, so Hilt's factory
 * can create it on request. The private constructor leaves the module uninstantiable.
 */
package useragreement;

import androidx.lifecycle.ViewModel;

import com.galdemex.useragreement.viewmodels.UserAgreementViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class UserAgreementModule {

    private UserAgreementModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.useragreement.viewmodels.UserAgreementViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(UserAgreementViewModel userAgreementViewModel);
}
