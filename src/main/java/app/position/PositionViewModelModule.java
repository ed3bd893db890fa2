/*
 * Binds PositionViewModel into Hilt's ViewModel map under its class name, so a lookup by that
 * string yields it as a ViewModel. The key must equal the string that PositionViewModelKeyModule
 * puts in the key set.
 */
package app.position;

import androidx.lifecycle.ViewModel;

import com.galdemex.evroren.position.PositionViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class PositionViewModelModule {
    private PositionViewModelModule() {}

    @IntoMap
    @StringKey("com.galdemex.evroren.position.PositionViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bind(PositionViewModel positionViewModel);
}
