/*
 * Adds the view model's fully qualified class name to Hilt's key set of injectable view models;
 * the key provider reads the same string by calling this static method.
 */
package app.howitworks;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class HowDoesItWorkViewModelNameModule {

    private HowDoesItWorkViewModelNameModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideViewModelClassName() {
        return "com.galdemex.base.subscriptions.ui.referafriend.howdoesitwork.HowDoesItWorkViewModel";

    }
}
