/*
 * Binds the share view model into Hilt's string-keyed view-model map under its class name, so Hilt
 * can create it on request; the key must equal the one in the key set.
 */
package audio.share;

import androidx.lifecycle.ViewModel;

import com.galdemex.evroren.storytelui.player.share.ShareViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class ShareViewModelModule {
    private ShareViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.evroren.storytelui.player.share.ShareViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(ShareViewModel viewModel);
}
