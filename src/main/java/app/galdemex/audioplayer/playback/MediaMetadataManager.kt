/*
 * Builds MediaMetadataCompat for the active item of the current play list and pushes it to a
 * Listener, then adds cover bitmaps once both the lock screen image and the notification image
 * have arrived. refreshMetadata rebuilds the metadata and notifies. The notify step may launch an
 * image load on the given scope, and the results come back through onLockScreenImageLoaded and
 * onNotificationImageLoaded. Those results are accepted only for the consumable id recorded at the
 * last notify. currentMetadata is the state that every later update copies from, so duration
 * changes and image merges keep the fields set before them.
 */
package app.galdemex.audioplayer.playback

import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat
import app.galdemex.audioplayer.image.AudioImageLoader
import app.audio.AudioItem
import app.audio.PlayList
import app.util.blankToEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import playlist.AudioPlayListProvider
import timber.log.Timber

class MediaMetadataManager(
    private val playListProvider: AudioPlayListProvider,
    private val mListener: Listener,
    private val notificationImagesLoader: AudioImageLoader,
    private val scope: CoroutineScope
) {
    /**
     * Last metadata built or sent. It is null when the play list has no active item, and then
     * notifying reports the metadata as unavailable.
     */
    private var currentMetadata: MediaMetadataCompat? = null
    private var notificationImage: Bitmap? = null
    private var lockScreenImage: Bitmap? = null
    /**
     * Both load flags are reset on every metadata notify, and images are merged only after both
     * are set again following that reset.
     */
    private var isLockScreenLoaded = false
    private var isNotificationImageLoaded = false
    private var titleAvailable = false
    /**
     * Consumable id that pending image loads belong to. Image callbacks carrying any other id are
     * dropped.
     */
    private var currentConsumableIds = ConsumableIds2("", -1)

    /**
     * Also stores the result as currentMetadata, so the caller does not need to assign it.
     */
    private fun buildMetadata(audioItem: AudioItem): MediaMetadataCompat {
        Timber.d("buildFromFields %s", audioItem.getConsumableIdText())
        return buildMetadataFromFields(audioItem).also {
            currentMetadata = it
        }
    }

    /**
     * Returns null when there is no current play list or it has no active item.
     */
    private fun buildMetadataFromPlayList(): MediaMetadataCompat? {
        return currentPlayList()?.findActiveItem()?.let {
            buildMetadata(it)
        }
    }

    /**
     * Reports unavailable when either currentMetadata or the play list is null. The inner let
     * yields Unit only when the play list exists, so a null at either level reaches the elvis
     * branch.
     */
    private fun notifyMetadataChanged() {
        currentMetadata?.let { mediaMetadata ->
            currentPlayList()?.let { playList ->
                Timber.d("book changed %s", mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE).blankToEmpty())

                mListener.onMetadataChanged(mediaMetadata)

                val consumableId = MediaMetadataUtils.getConsumableId(mediaMetadata)
                val audioFormatId = MediaMetadataUtils.getAudioFormatId(mediaMetadata) ?: ""
                // The title counts as available only when the metadata carries a non-empty
                // consumable id.
                titleAvailable = !consumableId.isNullOrEmpty()
                isNotificationImageLoaded = false
                isLockScreenLoaded = false

                val description = mediaMetadata.description
                // Here && binds before ||. A load starts when the loader is ready and either the
                // metadata has an icon URI but no icon bitmap, or the consumable id differs from
                // the one stored by the previous notify. That previous id is still in place
                // because it is only replaced below.
                if (notificationImagesLoader.isReady() && (description.iconBitmap == null && description.iconUri != null || currentConsumableIds.consumableId != consumableId)) {
                    val iconUri = description.iconUri.toString()
                    scope.launch {
                        notificationImagesLoader.loadImage(iconUri, consumableId ?: "", audioFormatId)
                        Timber.d("start loading images for notification: %s", iconUri)
                    }
                } else {
                    Timber.d("images are already loaded")
                }

                // Recorded after the comparison above, so the next notify compares against this id
                // and image callbacks are matched to it.
                currentConsumableIds = ConsumableIds2(consumableId ?: "")
            }
        } ?: run {
            Timber.w("notifyMetadataChanged failed")
            mListener.onMetadataUnavailable()
        }
    }

    private fun notifyImagesLoadedIfReady(
        lockScreenImage: Bitmap?,
        notificationImage: Bitmap?,
        isLockScreenLoaded: Boolean,
        isNotificationImageLoaded: Boolean
    ) {
        val metadata = currentMetadata
        // Both image callbacks must have arrived since the last notify. After the merge the held
        // bitmaps are dropped, because the merged metadata is saved as currentMetadata and now
        // carries them.
        if (metadata != null && isLockScreenLoaded && isNotificationImageLoaded) {
            Timber.d("notify that images has been loaded")
            mListener.onMetadataChanged(updateAudioImages(metadata, lockScreenImage, notificationImage))
            this.lockScreenImage = null
            this.notificationImage = null
        } else {
            Timber.d("isLockScreenLoaded: %s, isNotificationImageLoaded: %s, metadata is null: %s", isLockScreenLoaded, isNotificationImageLoaded, metadata == null)
        }
    }

    /**
     * The title fills both the album and title keys. METADATA_KEY_DURATION takes the
     * player-reported duration, while a separate custom key keeps the API duration, so
     * isDurationValid checks against the player value.
     */
    private fun buildMetadataFromFields(audioItem: AudioItem): MediaMetadataCompat {
        return MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, audioItem.consumableId)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, audioItem.title)
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, audioItem.author)
            .putLong("METADATA_DURATION_FROM_API", audioItem.getAudioDuration())
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, audioItem.getAudioDurationFromPlayer())
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, audioItem.coverUrl)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, audioItem.title)
            .putLong("METADATA_HAS_EPUB", audioItem.mappingStatus.toLong())
            .putString("METADATA_CONSUMABLE_AUDIO_FORMAT_ID", audioItem.consumableAudioFormatId)
            .putString("METADATA_CONSUMABLE_ID", audioItem.consumableId)
            .build()
    }

    private fun updateAudioImages(mediaMetadata: MediaMetadataCompat, fullCoverImage: Bitmap?, notificationImage: Bitmap?): MediaMetadataCompat {
        Timber.d("updateAudioImages in MediaMetadata")
        // Copies every field of the given metadata and overwrites only the two bitmap keys.
        return MediaMetadataCompat.Builder(mediaMetadata)
            .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, fullCoverImage)
            .putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, notificationImage)
            .build()
            .also {
                currentMetadata = it
            }
    }

    /**
     * When nothing is active, currentMetadata becomes null and the listener receives
     * onMetadataUnavailable.
     */
    fun refreshMetadata() {
        currentMetadata = buildMetadataFromPlayList()
        notifyMetadataChanged()
    }

    suspend fun fetchPlayList() = run {
        Timber.d("fetchPlayList")
        playListProvider.fetchPlayList()
    }

    val currentAudioItem: AudioItem? get() = currentPlayList()?.findActiveItem()

    suspend fun getPlayList() = playListProvider.getPlayList()

    val playListState: PlayList? get() = currentPlayList()

    val currentBookId get() = currentPlayList()?.getAudioItems().orEmpty()

    /**
     * True exactly when the provider has a current play list.
     */
    val hasPlayList get() = currentPlayList()?.let { true } ?: false

    val hasPlayListTitle get() = currentPlayList() != null && currentPlayList()?.getActiveItemConsumableId().isNullOrEmpty().not()

    /**
     * Decides whether playback ended at a believable point, using the stored player duration (0
     * when there is no metadata).
     */
    fun isDurationValid(currentPosition: Long, durationFromPlayback: Long): Boolean {
        val durationMetadata = currentMetadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) ?: 0
        // A playback duration of 0 skips this check, so only a known duration that differs from
        // the metadata fails here.
        if (durationFromPlayback != 0L && durationMetadata != durationFromPlayback) {
            Timber.d("duration %s != %s", durationMetadata, durationFromPlayback)
            return false
        }
        // if diff is bigger than 10 seconds, playback has not finished OK
        return if (durationMetadata <= 0 || durationMetadata < currentPosition - 10000) {
            false
        } else {
            true
        }
    }

    val isTitleAvailable get() = titleAvailable

    fun clearImages() {
        notificationImagesLoader.release()
    }

    /**
     * Results are accepted only for the id recorded at the last notify, so a late result for an
     * earlier item is ignored. The bitmap is stored so the notification callback can merge it
     * later.
     */
    fun onLockScreenImageLoaded(lockScreenImage: Bitmap?, consumableIds: ConsumableIds2) {
        if (currentConsumableIds.consumableId == consumableIds.consumableId) {
            Timber.d("lock screen image has been loaded for bookId: %s", consumableIds)
            isLockScreenLoaded = true
            this.lockScreenImage = lockScreenImage
            notifyImagesLoadedIfReady(lockScreenImage, notificationImage, isLockScreenLoaded, isNotificationImageLoaded)
        } else {
            Timber.w("book has changed, loaded lock screen bitmap is ignored")
        }
    }

    /**
     * This mirrors the lock screen callback: whichever of the two arrives second triggers the
     * merge.
     */
    fun onNotificationImageLoaded(notificationImage: Bitmap?, consumableIds: ConsumableIds2) {
        if (consumableIds.consumableId == currentConsumableIds.consumableId) {
            Timber.d("notification image has been loaded for bookId: %s", consumableIds)
            isNotificationImageLoaded = true
            this.notificationImage = notificationImage
            notifyImagesLoadedIfReady(lockScreenImage, notificationImage, isLockScreenLoaded, isNotificationImageLoaded)
        } else {
            Timber.w("book has changed, loaded notification bitmap is ignored")
        }
    }

    /**
     * Returns without change when there is no metadata or no play list. An update happens only
     * when getAudioItems() equals currentMediaId and the duration is positive. In that case the
     * play list's active duration is updated and a copy of currentMetadata with the new
     * METADATA_KEY_DURATION is published, keeping any bitmaps already merged.
     */
    suspend fun setDurationForCurrentAudioItem(duration: Long, currentMediaId: String) {
        val currentMetadata = currentMetadata ?: return
        val playList = currentPlayList() ?: return
        if (playList.getAudioItems() == currentMediaId && duration > 0) {
            Timber.d("setDurationForCurrentAudioItem")
            playList.updateActiveDuration(duration)
            this.currentMetadata = MediaMetadataCompat.Builder(currentMetadata).putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration).build()
            mListener.onMetadataChanged(this.currentMetadata!!)
        } else {
            Timber.d("wrong duration for book - waiting or duration is 0")
        }
    }

    /**
     * Every accessor asks the provider again, so values follow its current play list rather than a
     * cached copy.
     */
    private fun currentPlayList() = playListProvider.currentPlayList()

    companion object {
        private val TAG = MediaMetadataManager::class.java.simpleName
    }

    interface Listener {
        fun onMetadataChanged(metadata: MediaMetadataCompat)
        fun onMetadataUnavailable()
    }
}
