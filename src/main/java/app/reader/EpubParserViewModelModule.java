/*
 * Binds the EPUB parser view model into Hilt's string-keyed view-model map so Hilt can create it
 * by class name; the key must equal the string placed in the key set.
 */
package app.reader;

import androidx.lifecycle.ViewModel;

import com.teltelix.epub.epubparser.EpubParserViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public abstract class EpubParserViewModelModule {
    private EpubParserViewModelModule() {
    }

    @IntoMap
    @StringKey("com.teltelix.epub.epubparser.EpubParserViewModel")
    @HiltViewModelMap
    @Binds
    public abstract ViewModel bindViewModel(EpubParserViewModel viewModel);
}
