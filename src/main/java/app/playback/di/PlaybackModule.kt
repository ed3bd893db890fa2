/*
 * Dagger module binding two ProgressDataSource implementations of the same type, told apart only
 * by @Named qualifiers: "audioProgress" builds progress from the media browser connection,
 * position and speed, and the active consumable, while "ebookProgress" builds it from the
 * playing-book repository, user session, stored positions and the EPUB parser. Injection sites
 * must request the matching name.
 */
package app.playback.di

import activebook.BookPlayingRepository
import app.audioplayer.position.PositionAndPlaybackSpeed
import app.audioplayer.session.MediaBrowserConnection
import app.consumable.ConsumablePositionStorage
import app.reader.EpubParser
import audio.progress.ConsumablePlayerAudioProgressDataSource
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.util.user.UserSession
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ebook.progress.ConsumablePlayerEBookProgressDataSource
import progress.ProgressDataSource

@Module
class PlaybackModule {
    @Provides
    @Named("audioProgress")
    fun providePlaybackState(
        musicServiceConnection: MediaBrowserConnection,
        positionAndPlaybackSpeed: PositionAndPlaybackSpeed,
        activeConsumableUseCase: ObserveActiveConsumableUseCase
    ): ProgressDataSource =
        ConsumablePlayerAudioProgressDataSource(musicServiceConnection, positionAndPlaybackSpeed, activeConsumableUseCase)

    /**
     * The constructor takes the repository first, so the arguments are passed in a different order
     * from this method's parameters.
     */
    @Provides
    @Named("ebookProgress")
    fun provideBookPlaybackState(
        userPreferences: UserSession,
        consumablePositionStorage: ConsumablePositionStorage,
        bookPlayingRepository: BookPlayingRepository,
        epubParser: EpubParser
    ): ProgressDataSource =
        ConsumablePlayerEBookProgressDataSource(
            bookPlayingRepository,
            userPreferences,
            consumablePositionStorage,
            epubParser
        )
}
