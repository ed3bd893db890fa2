package app.reader;

import dagger.Module;
import dagger.Provides;

@Module
public final class EpubParserViewModelKey {
    private EpubParserViewModelKey() {
    }

    @Provides
    public static String provideClassName() {
        // Must stay equal to EpubParserViewModel's qualified name if that class moves.
        String className = "com.teltelix.epub.epubparser.EpubParserViewModel";
        return className;
    }
}
