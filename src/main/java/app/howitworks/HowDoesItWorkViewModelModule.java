package app.howitworks;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.subscriptions.ui.referafriend.howdoesitwork.HowDoesItWorkViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HowDoesItWorkViewModelModule {

    private HowDoesItWorkViewModelModule() {
    }

    /**
     * Binds the refer-a-friend view model into the graph as a ViewModel.
     */
    @Binds
    public abstract ViewModel bindViewModel(HowDoesItWorkViewModel viewModel);
}
