/*
 * Dagger module that binds EpubRepository to an EpubSyncTask built from the injected EpubParser.
 */
package app.di.epub

import app.epub.EpubSyncTask
import app.reader.EpubParser
import consumable.navigation.EpubRepository
import dagger.Module
import dagger.Provides

@Module
object EpubModule {
    @Provides
    fun provideRepository(epubParser: EpubParser): EpubRepository {
        return EpubSyncTask(epubParser)
    }
}
