/*
 * Adds the fully qualified class name of the EPUB parser view model to Hilt's view-model key set;
 * the string must equal the StringKey used by the matching binding module.
 */
package app.reader;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
public final class EpubParserViewModelKey {
    private EpubParserViewModelKey() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideClassName() {
        String className = "com.teltelix.epub.epubparser.EpubParserViewModel";
        return className;
    }
}
