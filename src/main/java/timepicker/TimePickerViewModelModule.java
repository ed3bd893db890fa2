/*
 * Dagger module that binds SleepTimerViewModel into Hilt's ViewModel map. The binding is keyed by
 * the class-name string that Hilt's factory uses to look up the instance.
 */
package timepicker;

import androidx.lifecycle.ViewModel;
import com.galdemex.evroren.sleeptimer.ui.SleepTimerViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds SleepTimerViewModel into the ViewModel map under its class name.
 */
@dagger.Module
public abstract class TimePickerViewModelModule {
    /**
     * Dagger only reads the module's annotations, so nothing ever constructs it.
     */
    private TimePickerViewModelModule() {
    }

    /**
     * This key must equal the string SleepTimerViewModelKeyModule adds to the key set, or Hilt's
     * factory cannot find this binding.
     */
    @IntoMap
    @StringKey("com.galdemex.evroren.sleeptimer.ui.SleepTimerViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(SleepTimerViewModel viewModel);
}
