package sleeptimer4;

import androidx.lifecycle.ViewModel;

import com.galdemex.evroren.storytelui.quarovia.QuaroViaViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuaroViaViewModelModule {

    private QuaroViaViewModelModule() {}

    /**
     * Requests for ViewModel receive the QuaroViaViewModel instance. Dagger supplies the body.
     */
    @Binds
    public abstract ViewModel bindViewModel(QuaroViaViewModel viewModel);


}
