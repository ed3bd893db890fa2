package audio.share;

import androidx.lifecycle.ViewModel;

import com.galdemex.evroren.storytelui.player.share.ShareViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareViewModelModule {
    private ShareViewModelModule() {
    }

    /**
     * Exposes the injected ShareViewModel under the plain ViewModel type.
     */
    @Binds
    public abstract ViewModel bindViewModel(ShareViewModel viewModel);
}
