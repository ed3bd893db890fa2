package app.reader;

import androidx.lifecycle.ViewModel;

import com.teltelix.epub.epubparser.EpubParserViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EpubParserViewModelModule {
    private EpubParserViewModelModule() {
    }

    /**
     * Exposes the injected EpubParserViewModel under the plain ViewModel type.
     */
    @Binds
    public abstract ViewModel bindViewModel(EpubParserViewModel viewModel);
}
