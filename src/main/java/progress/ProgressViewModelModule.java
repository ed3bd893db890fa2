/*
 * Registers WelcomeInviteeViewModel with Hilt's ViewModel factory, despite the module's name. The
 * ViewModel map entry is keyed by its fully qualified class name.
 */
package progress;

import androidx.lifecycle.ViewModel;
import com.galdemex.base.subscriptions.ui.referafriend.WelcomeInviteeViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds WelcomeInviteeViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class ProgressViewModelModule {
    private ProgressViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.base.subscriptions.ui.referafriend.WelcomeInviteeViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(WelcomeInviteeViewModel viewModel);
}
