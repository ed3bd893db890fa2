package sleeptimer6;

import androidx.lifecycle.ViewModel;

import com.galdemex.evroren.storytelui.newsleeptimer.SleepTimerDialogFragmentViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SleepTimerViewModelModule {

    private SleepTimerViewModelModule() {
    }

    /**
     * Binds the sleep timer view model into the graph as a ViewModel.
     */
    @Binds
    public abstract ViewModel bindViewModel(SleepTimerDialogFragmentViewModel viewModel);
}
