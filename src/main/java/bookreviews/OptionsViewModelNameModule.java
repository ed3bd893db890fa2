package bookreviews;

import dagger.Module;
import dagger.Provides;

@Module
public final class OptionsViewModelNameModule {

    private OptionsViewModelNameModule(){
    }

    /**
     * Fully qualified OptionsViewModel name. The key provider encodes this string.
     */
    @Provides
    public static String provideViewModelClassName() {
        return "com.galdemex.bookreviews.options.OptionsViewModel";
    }
}
