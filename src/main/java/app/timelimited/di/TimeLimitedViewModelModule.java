/*
 * Adds TimeLimitedViewModel to the map of Hilt view models under its fully qualified class name,
 * which must equal the string the name module supplies.
 */
package app.timelimited.di;

import androidx.lifecycle.ViewModel;

import com.galdemex.timelimited.TimeLimitedViewModel;

@dagger.Module()
public abstract class TimeLimitedViewModelModule {
    
    private TimeLimitedViewModelModule() {
        super();
    }
    
    @dagger.multibindings.IntoMap()
    @dagger.multibindings.StringKey(value = "com.galdemex.timelimited.TimeLimitedViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap()
    @dagger.Binds()
    public abstract ViewModel bindViewModel(TimeLimitedViewModel viewModel);
}
