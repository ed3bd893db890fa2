/*
 * Dagger module providing a BookSearchSource that wraps an EncryptedEpubReader built from the
 * context and FileStorage, created anew on each unscoped injection.
 */
package app.reader.di

import android.content.Context
import app.storage.EncryptedEpubReader
import app.storage.FileStorage
import dagger.Module
import dagger.Provides
import epub.search.BookSearchSource

@Module
object ReaderModule {

    @Provides
    fun provideEpubReader(
        context: Context,
        epubDecryption: FileStorage,
    ): BookSearchSource =
        EncryptedEpubReader.create(context, epubDecryption)
            .let { BookSearchSource(it) }
}
