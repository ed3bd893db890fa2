package download.resume;

import dagger.Module;
import dagger.Provides;

@Module
public final class ResumeDownloadsViewModelNameModule {

    private ResumeDownloadsViewModelNameModule(){
    }

    @Provides
    public static String provideViewModelClassName() {
        // Must equal ResumeDownloadsViewModel's fully qualified class name. The key provider
        // encodes this string.
        return "com.galdemex.base.download.internal.resume.ResumeDownloadsViewModel";
    }
}
