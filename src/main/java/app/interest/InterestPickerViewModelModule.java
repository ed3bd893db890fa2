/*
 * Binds InterestPickerViewModel into Hilt's ViewModel map under its class name, so a lookup by
 * that string yields it as a plain ViewModel. The key must equal the string that
 * InterestPickerViewModelKeyModule adds to the key set.
 */
package app.interest;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.interestpicker.InterestPickerViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class InterestPickerViewModelModule {
    private InterestPickerViewModelModule() {}

    @IntoMap
    @StringKey("com.galdemex.base.interestpicker.InterestPickerViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bind(InterestPickerViewModel interestPickerViewModel);
}
