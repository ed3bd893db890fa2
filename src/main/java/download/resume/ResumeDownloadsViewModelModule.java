package download.resume;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.download.internal.resume.ResumeDownloadsViewModel;

import dagger.Binds;
import dagger.Module;

/**
 * Binds ResumeDownloadsViewModel as the ViewModel supplied by this module. The module is never
 * instantiated.
 */
@Module
public abstract class ResumeDownloadsViewModelModule {

    private ResumeDownloadsViewModelModule() {
    }

    @Binds
    public abstract ViewModel bindViewModel(ResumeDownloadsViewModel viewModel);
}
