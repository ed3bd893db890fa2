/*
 * Binds the how-it-works view model into Hilt's view-model map under its fully qualified class
 * name. That is the same string the name module adds to the key set, so Hilt's factory can
 * construct the view model on request.
 */
package app.howitworks;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.subscriptions.ui.referafriend.howdoesitwork.HowDoesItWorkViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class HowDoesItWorkViewModelModule {

    private HowDoesItWorkViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.base.subscriptions.ui.referafriend.howdoesitwork.HowDoesItWorkViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(HowDoesItWorkViewModel viewModel);
}
