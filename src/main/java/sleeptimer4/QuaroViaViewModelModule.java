/*
 * A Hilt module that puts QuaroViaViewModel into the ViewModel map, keyed by its fully qualified
 * class name as a string. That key must match the name QuaroViaViewModelNameModule adds to the key
 * set. The private constructor keeps the abstract module from being instantiated.
 */
package sleeptimer4;

import androidx.lifecycle.ViewModel;

import com.galdemex.evroren.storytelui.quarovia.QuaroViaViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class QuaroViaViewModelModule {

    private QuaroViaViewModelModule() {}

    /**
     * Requests for ViewModel receive the QuaroViaViewModel instance. Dagger supplies the body.
     */
    @IntoMap
    @StringKey("com.galdemex.evroren.storytelui.quarovia.QuaroViaViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(QuaroViaViewModel viewModel);


}
