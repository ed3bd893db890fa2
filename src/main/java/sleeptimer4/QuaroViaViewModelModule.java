package sleeptimer4;

import androidx.lifecycle.d1_2;

import com.galdemex.evroren.storytelui.quarovia.QuaroViaViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuaroViaViewModelModule {

    private QuaroViaViewModelModule() {}

    /**
     * Requests for d1_2 receive the QuaroViaViewModel instance. Dagger supplies the body.
     */
    @Binds
    public abstract d1_2 bindViewModel(QuaroViaViewModel viewModel);


}
