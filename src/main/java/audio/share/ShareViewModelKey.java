/*
 * Adds the fully qualified class name of the share view model to Hilt's view-model key set; it
 * must equal the StringKey used by the matching binding module.
 */
package audio.share;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class ShareViewModelKey {
    private ShareViewModelKey() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        String className = "com.galdemex.evroren.storytelui.player.share.ShareViewModel";
        return className;
    }
}
