package emailverification.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.emailverification.viewmodels.EmailVerificationViewModel;

import dagger.Binds;

/**
 * Binds the concrete view model wherever a plain ViewModel is requested.
 */
@dagger.Module
public abstract class EmailVerificationViewModelModule {
    private EmailVerificationViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindEmailVerificationViewModel(EmailVerificationViewModel viewModel);
}
