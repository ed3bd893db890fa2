/*
 * Adds OptionsViewModel's class name to Hilt's ViewModel key set. The string must equal the
 * StringKey used in the binding module.
 */
package bookreviews;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class OptionsViewModelNameModule {

    private OptionsViewModelNameModule(){
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideViewModelClassName() {
        return "com.galdemex.bookreviews.options.OptionsViewModel";
    }
}
