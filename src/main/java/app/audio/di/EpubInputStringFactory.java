/*
 * Builds a String from an EpubInput through EpubReaderModule.INSTANCE.provideConsumableId.
 */
package app.audio.di;

import com.teltelix.epub.reader.model.EpubInput;

import javax.inject.Provider;

public final class EpubInputStringFactory implements Provider<String> {
    private final Provider<EpubInput> epubInputProvider;

    public EpubInputStringFactory(Provider<EpubInput> epubInputProvider) {
        this.epubInputProvider = epubInputProvider;
    }

    @Override
    public String get() {
        return provide(epubInputProvider.get());
    }

    public static String provide(EpubInput epubInput) {
        // Only null is rejected, with a NullPointerException. The String's content is not
        // inspected here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(EpubReaderModule.INSTANCE.provideConsumableId(epubInput));
    }
}
