package app.audio.di;

import com.teltelix.epub.reader.model.EpubInput;

import javax.inject.Provider;

public final class EpubInputStringFactory implements Provider<String> {
    /**
     * The provided String is the consumable id obtained from the EpubInput.
     */
    public static String provide(EpubInput epubInput) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(EpubReaderModule.INSTANCE.provideConsumableId(epubInput));
    }
}
