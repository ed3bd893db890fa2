/*
 * Dagger bindings for the audio player: settings, playback state, stream URLs, download and
 * data-source factories, the media browser connection, DRM file access and localized player
 * strings. Bindings marked @Singleton give one shared instance per component; the others are built
 * again on each request. Several providers feed each other. provideStreamUrlProvider supplies the
 * URL source used by the active-consumable playlist. The singleton AudioDownloadSourceFactory is
 * wrapped by MediaSourceFactoryProvider. The device id bound under "installationId" keys
 * DrmFileReader.
 */
package grit.storytel.mod.di.audioplayer

import android.content.ComponentName
import android.content.Context
import app.galdemex.audioplayer.playback.PlaybackMarker
import app.galdemex.audioplayer.service.PlaybackError
import app.galdemex.audioplayer.service.browser.AllowedMediaBrowserCallers
import app.audio.data.AudioItemConverter
import app.audio.download.AudioDownloadSourceFactory
import bookshelf.BookshelfAudioItemsFetcher
import app.audio.settings.AudioSettingsRemoteConfigProvider
import app.audio.settings.AudioSettingsStore
import app.audio.settings.PlaybackSpeedProvider
import audiosource.DataAudioSourceActiveConsumable
import audiostream.AudioStream
import book.cache.BookDetailsCacheRepository
import bookmarks.ui.BookmarksApi
import app.books.BookRepository
import app.bookshelf.AppBookshelfAudioItemsFetcher
import app.cdn.CdnBypassPreference
import com.galdemex.evroren.prototype.AppAudioService
import com.galdemex.evroren.prototype.AppPlaybackCallback
import com.galdemex.evroren.prototype.EvroRenContextHolder
import com.galdemex.evroren.prototype.DrmFileReader
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.util.user.UserSession
import app.consumable4.ConsumableFilesProvider
import app.consumable.storage.ConsumableFileUtils
import app.crypto.EncryptedFileStore
import dagger.Module
import dagger.Provides
import mediasource.AudioDataSourceFactoryProvider
import app.datetime.DateUtils2
import download.DownloadStates
import download.settings.OfflineBooksSettings
import app.download3.DownloadDataSourceProvider
import app.download3.DownloadSourceFactory
import app.storage.EncryptedEpubReader
import app.storage.FileStorage
import player.extractor.ExtractorProvider
import featureflags.Flags
import grit.storytel.app.R
import java.io.File
import java.io.IOException
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import mylibrary.status.LibraryListRepository
import network.UrlProvider
import offlineaudio.OfflineAudioSourceProvider
import playbackstate.AudioPlaybackStateStore
import playerstrings.AudioPlayerStringProvider
import app.audio.PlayListProvider
import app.audioplayer.session.MediaBrowserConnection
import app.audioplayer.session.events.SessionEventProducer
import storage.FileProvider2
import streamurl.StreamURLProvider
import grit.galdemex.mod.di.audioplayer.AppStreamURLProvider
import timber.log.Timber
import url.AuthenticatedUrlBuilder
import app.injection.wiring.MediaSourceFactoryProvider

@Module
class AudioPlayerModule {

  @Provides
  fun provideAudioSettingsRepository(
    context: Context,
    audioSettingsRemoteConfigProvider: AudioSettingsRemoteConfigProvider,
    audioSettingsProvider: PlaybackSpeedProvider
  ): AudioSettingsStore {
    return AudioSettingsStore(context, audioSettingsRemoteConfigProvider, audioSettingsProvider)
  }

  /**
   * Exposes UserSession.deviceId under the "installationId" qualifier; provideAppInstallationInfo
   * requests it with the same name, so renaming one side breaks the binding.
   */
  @Provides
  @Named("installationId")
  fun provideInstallationId(userPref: UserSession) = userPref.deviceId

  /**
   * Scoped as a singleton so every consumer reads and writes the same playback state, not a
   * private copy.
   */
  @Provides
  @Singleton
  fun provideAudioPlaybackStateStore(): AudioPlaybackStateStore = AudioPlaybackStateStore()

  /**
   * Unscoped, so each request builds a new DownloadDataSourceProvider. The singleton
   * AudioDownloadSourceFactory receives it as audioCrypto and keeps the instance it got first.
   */
  @Provides
  fun provideAudioCrypto(
    context: Context
  ) = DownloadDataSourceProvider(context)

  /**
   * Binds the PlayListProvider interface to DataAudioSourceActiveConsumable as one shared
   * instance. The StreamURLProvider it receives is the AppStreamURLProvider bound further down in
   * this module.
   */
  @Provides
  @Singleton
  fun provideActiveConsumableSource(
    observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
    ioDispatcher: CoroutineDispatcher,
    streamURLProvider: StreamURLProvider
  ): PlayListProvider {
    return DataAudioSourceActiveConsumable(observeActiveConsumableUseCase, ioDispatcher, streamURLProvider)
  }

  /**
   * The qualifier separates this settings file from any other File binding; injection sites must
   * ask for "AudioSeekBarSettingsFile" to receive it.
   */
  @Provides
  @Named("AudioSeekBarSettingsFile")
  fun provideAudioSeekBarSettingsFile(
    context: Context,
    offlinePref: OfflineBooksSettings
  ): File = ConsumableFileUtils.getAudioSeekbarSettingsFile(context, offlinePref)

  /**
   * Passes the application context, which lives as long as the process, so the holder does not
   * keep an injected Activity or Service alive.
   */
  @Provides
  fun provideEvroRenPrototype(
    context: Context
  ): EvroRenContextHolder {
    return EvroRenContextHolder(context.applicationContext)
  }

  /**
   * Binds the BookshelfAudioItemsFetcher interface to the app implementation. Named arguments pass
   * each dependency by the constructor's parameter name, e.g. bookmarkAPI goes in as bookmarkApi.
   */
  @Provides
  fun provideAudioBookRepository(
    database: BookRepository,
    bookDetailsCacheRepository: BookDetailsCacheRepository,
    bookmarkAPI: BookmarksApi,
    pojoConverter: AudioItemConverter,
    userPref: UserSession,
    flags: Flags,
    libraryListRepository: LibraryListRepository
  ): BookshelfAudioItemsFetcher {
    return AppBookshelfAudioItemsFetcher(
      database = database,
      bookDetailsCacheRepository = bookDetailsCacheRepository,
      bookmarkApi = bookmarkAPI,
      pojoConverter = pojoConverter,
      userPref = userPref,
      flags = flags,
      libraryListRepository = libraryListRepository
    )
  }

  /**
   * A singleton, so the factory, and the log line below, are created once per component. The same
   * instance is later wrapped by provideAudioDataSourceFactoryProvider.
   */
  @Provides
  @Singleton
  fun provideDownloadCacheAndDataSourceFactory(
    context: Context,
    downloadFilePaths: FileProvider2,
    downladAudioPlayerComponent: ExtractorProvider,
    oldDownloadManagerEncryption: DownloadSourceFactory,
    audioCrypto: DownloadDataSourceProvider,
    audioStream: AudioStream
  ): AudioDownloadSourceFactory {
    Timber.d("provideCacheAndAudioDataSourceFactory")
    return AudioDownloadSourceFactory(
      context,
      downloadFilePaths,
      downladAudioPlayerComponent,
      oldDownloadManagerEncryption,
      audioCrypto,
      audioStream
    )
  }

  /**
   * Unscoped wrapper built on each request. It shares the ExtractorProvider binding and the
   * singleton download factory with the provider above.
   */
  @Provides
  fun provideAudioDataSourceFactoryProvider(
    flags: Flags,
    downladAudioPlayerComponent: ExtractorProvider,
    cacheAndAudioDataSourceFactory: AudioDownloadSourceFactory
  ): AudioDataSourceFactoryProvider =
    MediaSourceFactoryProvider(flags, downladAudioPlayerComponent, cacheAndAudioDataSourceFactory)

  /**
   * The return type is nullable: an IOException from EncryptedEpubReader.create is logged and
   * turns into null, so injection sites must accept EncryptedEpubReader?. Other exception types
   * are not caught and propagate to Dagger.
   */
  @Provides
  fun provideEpubDecryptor(
    context: Context,
    epubDecryption: FileStorage
  ): EncryptedEpubReader? {
    return try {
      EncryptedEpubReader.create(
        context,
        epubDecryption
      )
    } catch (e: IOException) {
      Timber.d(e)
      null
    }
  }

  /**
   * The ComponentName targets AppAudioService inside this app. The singleton scope keeps a single
   * MediaBrowserConnection for all consumers.
   */
  @Provides
  @Singleton
  fun provideMediaSessionController(
    context: Context,
    sessionEventProducer: SessionEventProducer
  ): MediaBrowserConnection {
    return MediaBrowserConnection(
      context,
      ComponentName(context, AppAudioService::class.java),
      sessionEventProducer
    )
  }

  @Provides
  fun provideOfflineAudioSources(
    context: Context,
    db: BookRepository,
    flags: Flags,
    offlinePref: OfflineBooksSettings,
    globalUrlParameters: AuthenticatedUrlBuilder,
    consumableFilesProvider: ConsumableFilesProvider
  ): OfflineAudioSourceProvider {
    return object : OfflineAudioSourceProvider {
    }
  }

  /**
   * The callers permitted to browse media are read from the R.xml.allowed_media_browser_callers
   * resource.
   */
  @Provides
  fun provideAllowedMediaBrowserCallers(
    context: Context
  ): AllowedMediaBrowserCallers {
    return AllowedMediaBrowserCallers(context, R.xml.allowed_media_browser_callers)
  }

  /**
   * Binds EncryptedFileStore to DrmFileReader, created from the device id provided under the
   * "installationId" qualifier.
   */
  @Provides
  fun provideAppInstallationInfo(
    @Named("installationId")
    installationId: String
  ): EncryptedFileStore = DrmFileReader(installationId)

  /**
   * Unscoped, so each injection site gets its own AppPlaybackCallback.
   */
  @Provides
  fun providePlaybackListener(): PlaybackMarker {
    return AppPlaybackCallback()
  }

  /**
   * Assembles the stream URL provider from URL config, flags, the CDN bypass preference, the
   * authenticated URL builder and the download states.
   */
  @Provides
  fun provideStreamUrlProvider(
    urls: UrlProvider,
    flags: Flags,
    streamURLPreferences: CdnBypassPreference,
    globalUrlParameters: AuthenticatedUrlBuilder,
    downloadStates: DownloadStates
  ): StreamURLProvider {
    return AppStreamURLProvider(
      urls,
      flags,
      streamURLPreferences,
      globalUrlParameters,
      downloadStates
    )
  }

  @Provides
  fun provideAudioPlayerStringProvider(): AudioPlayerStringProvider {
    return AppAudioPlayerStringProvider()
  }

  /**
   * Resolves every label through the Context passed in at call time, so the text follows that
   * context's current configuration and locale.
   */
  private class AppAudioPlayerStringProvider : AudioPlayerStringProvider {
    override fun getPlaybackErrorMessage(context: Context, error: PlaybackError): String {
      // Branches are tested in order and the first match wins. An error flagged as a network error
      // gets the connection-failed message even if its HTTP code is 401.
      return when {
        error.isNetworkError -> {
          context.getString(R.string.audio_player_playback_failed_connection_failed)
        }
        // Only an HTTP 401 maps to book_not_available; other HTTP codes fall through to the
        // timeout check and then to the generic message.
        error.httpResponseCode == 401 -> {
          context.getString(R.string.book_not_available)
        }
        // A timeout that is neither a network error nor a 401 maps to the
        // audio_player_playback_failed_date_problem string.
        error.isTimeout -> {
          context.getString(R.string.audio_player_playback_failed_date_problem)
        }
        else -> {
          context.getString(R.string.audio_player_playback_failed_generic_msg)
        }
      }
    }

    override fun formatAudioDuration(audioDuration: Long) =
      DateUtils2.formatDuration(audioDuration)

    override fun getBookCoverLabel(context: Context) =
      context.getString(R.string.acc_audio_player_book_cover)

    /**
     * This label and getFastForwardLabelAlt both resolve R.string.acc_ffwd.
     */
    override fun getFastForwardLabel(context: Context) = context.getString(R.string.acc_ffwd)

    override fun getFastForwardLabelAlt(context: Context) =
      context.getString(R.string.acc_ffwd)

    override fun getNoBooksInRecentPlaylistLabel(context: Context) =
      context.getString(R.string.android_auto_no_books_in_recent_books_playlist)

    override fun getLatestActiveBooksLabel(context: Context) =
      context.getString(R.string.android_auto_latest_active_audio_books)

    override fun getRegretSeekingBackwardLabel(context: Context) =
      context.getString(R.string.acc_audio_player_regret_seeking_backward_button)

    /**
     * This label and getRewindLabelAlt both resolve R.string.acc_rew.
     */
    override fun getRewindLabel(context: Context) =
      context.getString(R.string.acc_rew)

    override fun getRewindLabelAlt(context: Context) =
      context.getString(R.string.acc_rew)

    override fun getSignInOnPhoneLabel(context: Context) =
      context.getString(R.string.android_auto_sign_in_on_phone)

    override fun getPlayLabel(context: Context) =
      context.getString(R.string.acc_play)

    override fun getPauseLabel(context: Context) =
      context.getString(R.string.acc_pause)

    override fun getSleepTimerCompletedDescription(context: Context) =
      context.getString(R.string.sleep_timer_completed_description)

    /**
     * The jump-back duration is rendered by the private formatDuration below and inserted into the
     * placeholder of the format string.
     */
    override fun getSleepTimerJumpBackLabel(
      context: Context,
      durationInMilliseconds: Long
    ) = context.getString(
      R.string.sleep_timer_completed_jump_back_duration_x,
      formatDuration(
        context,
        durationInMilliseconds
      )
    )

    /**
     * Uses the same minute/second rendering as the jump-back label, so both sleep-timer buttons
     * show durations alike.
     */
    override fun getSleepTimerNewTimerLabel(context: Context, durationInMilliseconds: Long) =
      context.getString(
        R.string.sleep_timer_completed_start_new_timer_with_duration_x,
        formatDuration(
          context,
          durationInMilliseconds
        )
      )

    override fun getRegretSeekingForwardLabel(context: Context) =
      context.getString(R.string.acc_audio_player_regret_seeking_forward_button)

    override fun getSpeedButtonLabel(context: Context) =
      context.getString(R.string.acc_speedbutton)

    override fun getOptionsLabel(context: Context): String =
      context.getString(R.string.options)

    override fun getChapterListLabel(context: Context) =
      context.getString(R.string.acc_chapterlist)

    override fun getSleepButtonLabel(context: Context) =
      context.getString(R.string.acc_sleepbutton)

    override fun getClosePlayerButtonLabel(context: Context) =
      context.getString(R.string.acc_audio_player_close_player_button)

    override fun getBookmarkButtonLabel(context: Context) =
      context.getString(R.string.acc_bookmarkbutton)

    override fun getTimelineScrubberLabel(context: Context): String =
      context.getString(R.string.acc_audio_player_timeline_scrubber)

    override fun getSignInToStartPlaybackLabel(context: Context): String =
      context.getString(R.string.audio_player_sign_in_to_start_playback)

    /**
     * Splits milliseconds into whole minutes and leftover seconds and picks plural forms with
     * getQuantityString. 120_000 gives 2 minutes and 0 seconds, so only the minutes form is used.
     * 45_000 gives 0 minutes, so only seconds. 90_000 gives 1 minute 30 seconds joined by a space.
     */
    private fun formatDuration(context: Context, durationInMilliseconds: Long): String {
      // Integer division truncates, so fractions of a minute are dropped here and carried only by
      // the seconds value.
      val minutes = durationInMilliseconds.toInt() / 1000 / 60
      // Sub-second remainders are discarded: 1_999 ms yields 1 second.
      val seconds = ((durationInMilliseconds / 1000) % 60).toInt()

      // The seconds check comes first, so a duration under one second, including 0, is rendered
      // with the minutes plural for 0 rather than the seconds plural.
      return if (seconds == 0) {
        context.resources.getQuantityString(R.plurals.minutes, minutes, minutes)
      } else if (minutes == 0) {
        context.resources.getQuantityString(R.plurals.seconds, seconds, seconds)
      } else {
        val minutesString = context.resources.getQuantityString(R.plurals.minutes, minutes, minutes)
        val secondsString = context.resources.getQuantityString(R.plurals.seconds, seconds, seconds)
        "$minutesString $secondsString"
      }
    }
  }
}
