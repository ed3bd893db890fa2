/*
 * Registers ResumeDownloadsViewModel in Hilt's ViewModel map under its fully qualified class name
 * and binds the entry to the injectable class itself. The key must match the string in the name
 * module.
 */
package download.resume;

import androidx.lifecycle.ViewModel;

import com.galdemex.base.download.internal.resume.ResumeDownloadsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class ResumeDownloadsViewModelModule {

    private ResumeDownloadsViewModelModule() {
    }

    @IntoMap
    @StringKey("com.galdemex.base.download.internal.resume.ResumeDownloadsViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(ResumeDownloadsViewModel viewModel);
}
