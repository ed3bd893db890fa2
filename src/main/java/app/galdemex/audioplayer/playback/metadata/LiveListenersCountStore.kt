package app.galdemex.audioplayer.playback.metadata

import android.os.Bundle
import android.util.SparseArray
import app.audio.AudioItem

class LiveListenersCountStore {
        /**
         * The bundle is changed in place and also returned. If no message is stored for the item,
         * it comes back untouched.
         */
        fun addToBundle(bundle: Bundle, audioItem: AudioItem): Bundle {
            var listenersCountMessage: LiveListenersCountMessage? = messagesByContentId.get(

                    // the hash code of the consumable id is the key, 0 if there is none
                audioItem.consumableId.hashCode()
            )
            if (listenersCountMessage != null) {
                bundle.putParcelable("LiveListenersCountMessage", listenersCountMessage)
            }
            return bundle
        }

        /**
         * A message whose content id is null or not an integer is dropped. A later message with
         * the same id replaces the earlier one.
         */
        fun store(liveListenersCountMessage: LiveListenersCountMessage) {
            val contentId = liveListenersCountMessage.getContentId()
            if (contentId != null) {
                val contentIdAsNumber =

                    // convert string to int, null if it is not a number
                    contentId.toIntOrNull()
                if (contentIdAsNumber != null)
                    messagesByContentId.put(contentIdAsNumber, liveListenersCountMessage)
            }
        }

    private val messagesByContentId = SparseArray<LiveListenersCountMessage?>()

    companion object
    }
