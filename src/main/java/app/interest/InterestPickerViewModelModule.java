package app.interest;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.interestpicker.InterestPickerViewModel;

import dagger.Binds;

/**
 * Exposes InterestPickerViewModel under the ViewModel type for injection.
 */
@dagger.Module
public abstract class InterestPickerViewModelModule {
    private InterestPickerViewModelModule() {}

    @Binds
    public abstract ViewModel bind(InterestPickerViewModel interestPickerViewModel);
}
