/*
 * Adds ResumeDownloadsViewModel's class name to Hilt's ViewModel key set. The string must equal
 * the StringKey used in the binding module.
 */
package download.resume;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class ResumeDownloadsViewModelNameModule {

    private ResumeDownloadsViewModelNameModule(){
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideViewModelClassName() {
        return "com.galdemex.base.download.internal.resume.ResumeDownloadsViewModel";
    }
}
