/*
 * Binds the sleep timer view model into Hilt's view-model map under its fully qualified class
 * name. That is the same string the name module adds to the key set, so Hilt's factory can
 * construct the view model on request.
 */
package sleeptimer6;

import androidx.lifecycle.ViewModel;

import com.galdemex.evroren.storytelui.newsleeptimer.SleepTimerDialogFragmentViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class SleepTimerViewModelModule {

    private SleepTimerViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.evroren.storytelui.newsleeptimer.SleepTimerDialogFragmentViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(SleepTimerDialogFragmentViewModel viewModel);
}
