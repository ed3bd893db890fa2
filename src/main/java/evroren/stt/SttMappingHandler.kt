/*
 * Converts between an audio position and a character offset in a book, using speech-to-text
 * mappings read through SttMappingReader. Each conversion first obtains the audio duration and
 * total character count for the consumable id. These come from a one-entry cache or are built from
 * the given or active consumable and the playlist. It then reads the mapping subset around the
 * requested position and interpolates it, returning -1 when no mappings are available. Parsed EPUB
 * content is stored separately via onEpubParsed, and clear resets both it and the cache.
 */
package evroren.stt

import android.os.SystemClock
import com.teltelix.epub.parser.model.EpubContent
import com.galdemex.evroren.legacy.STTMapping
import com.galdemex.evroren.stt.MappingMetadataCache
import com.galdemex.base.consumable.ObserveActiveConsumableUseCase
import com.galdemex.base.models.utils.DraroZo
import app.consumable4.ActiveConsumable
import featureflags.Flags
import playlist.AudioPlayListRepository
import timber.log.Timber
import javax.inject.Inject

class SttMappingHandler @Inject constructor(
  private val audioPlayListRepository: AudioPlayListRepository,
  private val sttFileHandler: SttMappingReader,
  private val flags: Flags,
  private val observeActiveConsumableUseCase: ObserveActiveConsumableUseCase,
) {

  /**
   * Single-entry cache keyed by consumable id; a request for another id rebuilds and replaces it.
   */
  private var mappingMetadataCache: MappingMetadataCache? = null

  var epubContent: EpubContent? = null

  private suspend fun getAudioDuration(consumableId: String): Long {
    // The active playlist item is tried first. If that item is missing or its duration is 0, the
    // active consumable's audio-book value is returned only when its id equals consumableId;
    // otherwise the result is 0.
    val audioItem = audioPlayListRepository.getPlayList()?.findActiveItem()
    val audioItemDuration = audioItem?.playbackDuration ?: 0L
    if (audioItemDuration != 0L) {
      return audioItemDuration
    } else {
      Timber.w("duration is 0 from audioItem, try bookDetailsCacheRepository")
      //check if we can check active consumable need to check if book id is the same as consumable id
      val activeBook = observeActiveConsumableUseCase.fetchActiveConsumable()
      if (activeBook?.consumableIds?.id == consumableId) {
        Timber.d("return duration from active consumable")
        return activeBook.positionFor(DraroZo.AUDIO_BOOK)
      }
    }
    return 0
  }

  private suspend fun getAudioDurationFromConsumable(
    consumableId: String,
    activeConsumable: ActiveConsumable?
  ): Long {
    // A positive audio-book value from the passed consumable wins. Zero, a negative value or a
    // null consumable falls through to getAudioDuration.
    return activeConsumable?.positionFor(DraroZo.AUDIO_BOOK)
      ?.takeIf { it > 0L }
      ?: getAudioDuration(consumableId)
  }

  private suspend fun getEbookLength(activeConsumable: ActiveConsumable?): Long {
    // The return inside run exits the function directly. The fallback fetches the active
    // consumable and yields 0 when that is null.
    return activeConsumable?.positionFor(DraroZo.EBOOK)?.takeIf { it > 0L } ?: run {

      val activeBook = observeActiveConsumableUseCase.fetchActiveConsumable()
      return activeBook?.positionFor(DraroZo.EBOOK) ?: 0L
    }
  }

  private fun interpolateCharOffsetFromTime(
    totalMillisecondsInBook: Long,
    totalNumberOfCharacters: Int,
    sttMappings: List<STTMapping>,
    audioPositionInMilliSec: Long
  ): Long {
    // Both values are truncated to whole seconds before interpolation. For example, 125900 ms
    // becomes 125, and a 3600999 ms book becomes 3600. The average word count flag is passed
    // through unchanged.
    val numberOfSeconds = (audioPositionInMilliSec / 1000).toInt()
    val totalNumberOfSeconds = (totalMillisecondsInBook / 1000).toInt()
    return getInterpolatedCharOffsetFromTime(
      sttMappings,
      numberOfSeconds.toInt(),
      totalNumberOfSeconds,
      totalNumberOfCharacters,
      flags.isSttUseAverageWordCountFallback()
    )
  }

  private fun interpolateTimeFromCharOffset(
    totalMillisecondsInBook: Long,
    totalNumberOfCharacters: Int,
    sttMappings: List<STTMapping>,
    charOffset: Long
  ): Long {
    // Only the duration is scaled to seconds. The char offset is passed as is, and the result is
    // in seconds.
    val totalNumberOfSeconds = (totalMillisecondsInBook / 1000).toInt()
    return getInterpolatedTimeInSecFromCharOffset(
      sttMappings,
      charOffset,
      totalNumberOfSeconds,
      totalNumberOfCharacters
    )
  }

  private suspend fun getMappingMetadata(
    consumableId: String,
    activeConsumable: ActiveConsumable?
  ): MappingMetadataCache? {
    Timber.d("getMappingMetadata")
    // Duration and length are computed once per consumable id and then reused, even when they came
    // out as 0. They are recomputed only after clear or when a different id replaces the cache.
    return if (isMappingCachedFor(consumableId)) {
      mappingMetadataCache
    } else {
      Timber.d("start creating MappingMetadata")
      val audioDuration = getAudioDurationFromConsumable(consumableId, activeConsumable)
      val ebookLength = getEbookLength(activeConsumable)
      Timber.d(
        "audioDuration: %s, ebookLength: %s",
        audioDuration,
        ebookLength,
      )
      MappingMetadataCache(
        consumableId = consumableId,
        audioDuration = audioDuration,
        totalCharCount = ebookLength.toInt(),
      )
        .also {
          mappingMetadataCache = it
        }
    }
  }

  /**
   * @param consumableId the book ID
   * @param position the audio position in seconds or the char offset, depending on [type]
   */
  private fun getMappingSubset(
    consumableId: String,
    position: Long,
    type: SttMappingReader.MappingType
  ): List<STTMapping>? {
    // With no consumable file an empty list is returned; both public callers treat this like null
    // and return -1.
    val sId = sttFileHandler.getConsumableFile(consumableId) ?: return emptyList()
    return sttFileHandler.readMappings(sId, position, type)
  }

  /**
   * This is false when nothing is cached, since a null cache id never equals a non-null id.
   */
  fun isMappingCachedFor(consumableId: String): Boolean =
    mappingMetadataCache?.consumableId == consumableId

  @Suppress("MemberVisibilityCanBePrivate")
  fun hasEpubContent(): Boolean {
    return epubContent != null
  }

  /**
   * @param audioPositionInMilliSec the current audio position
   * @return the char offset for the given [audioPositionInMilliSec]
   * or -1 if mappings did not exist
   */
  suspend fun mapAudioPositionToCharOffset(
    consumableId: String,
    audioPositionInMilliSec: Long,
    activeConsumable: ActiveConsumable? = null
  ): Long {
    Timber.d("mapAudioPositionToCharOffset")
    val start = SystemClock.elapsedRealtime()
    val mappingMetadataCache = getMappingMetadata(consumableId, activeConsumable)
    // The subset is read at whole seconds, so 125400 ms queries around 125 s. The interpolation
    // itself takes the millisecond value and truncates it again.
    return mappingMetadataCache?.let { mapping ->
      getMappingSubset(
        consumableId,
        audioPositionInMilliSec / 1000L,
        SttMappingReader.MappingType.TYPE_TIME
      )?.let { mappings ->
        if (mappings.isNotEmpty()) {
          interpolateCharOffsetFromTime(
            mapping.audioDuration,
            mapping.totalCharCount,
            mappings,
            audioPositionInMilliSec
          ).also { charOffset ->
            val end = SystemClock.elapsedRealtime()
            Timber.d("mapping took %s, char %s", end - start, charOffset)
          }
        } else -1L
      } ?: -1L
    } ?: -1L
  }

  /**
   * @param charOffset the char position in the book
   * @return the audio position for the given [charOffset]
   * or -1 if mappings did not exist
   */
  suspend fun mapCharOffsetToSeconds(
    consumableId: String,
    charOffset: Long,
    activeConsumable: ActiveConsumable? = null
  ): Long {
    Timber.d("mapCharOffsetToSeconds")
    val mappingMetadataCache = getMappingMetadata(consumableId, activeConsumable)
    return mappingMetadataCache?.let { mapping ->
      Timber.d("getMappingSubset")
      // Here the subset is looked up by char offset rather than by time, and the interpolated
      // result is in seconds.
      getMappingSubset(consumableId, charOffset, SttMappingReader.MappingType.TYPE_CHAR)?.let { mappings ->
        if (mappings.isNotEmpty()) {
          Timber.d("getInterpolatedTimeInSecFromCharOffset")
          interpolateTimeFromCharOffset(
            mapping.audioDuration,
            mapping.totalCharCount,
            mappings,
            charOffset
          )
        } else -1L
      } ?: -1L
    } ?: -1L
  }

  /**
   * After clear, the next mapping call re-derives duration and length from the consumable sources.
   */
  fun clear() {
    mappingMetadataCache = null
    epubContent = null
  }

  @SuppressWarnings("All")
  fun onEpubParsed(epubContent: EpubContent) {
    Timber.d("onEpubParsed")
    // hasEpubContent reports whether this has been set since the last clear.
    this.epubContent = epubContent
  }
}
