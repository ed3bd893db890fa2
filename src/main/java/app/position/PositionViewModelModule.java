package app.position;

import androidx.lifecycle.ViewModel;

import com.galdemex.evroren.position.PositionViewModel;

import dagger.Binds;

/**
 * Exposes PositionViewModel under the ViewModel type for injection.
 */
@dagger.Module
public abstract class PositionViewModelModule {
    private PositionViewModelModule() {}

    @Binds
    public abstract ViewModel bind(PositionViewModel positionViewModel);
}
