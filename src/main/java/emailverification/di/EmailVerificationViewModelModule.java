/*
 * Binds EmailVerificationViewModel into Hilt's ViewModel map under its class name, matching the
 * key that EmailVerificationViewModelKeyModule adds. The method is abstract because @Binds only
 * declares the mapping.
 */
package emailverification.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.emailverification.viewmodels.EmailVerificationViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class EmailVerificationViewModelModule {
    private EmailVerificationViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.emailverification.viewmodels.EmailVerificationViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindEmailVerificationViewModel(EmailVerificationViewModel viewModel);
}
