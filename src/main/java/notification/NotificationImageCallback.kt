/*
 * Callback receiving notification and lock screen bitmaps, each paired with the ConsumableIds2 of
 * the playback they were loaded for.
 */
package notification

import android.graphics.Bitmap
import app.galdemex.audioplayer.playback.ConsumableIds2

interface NotificationImageCallback {
    fun setNotificationImage(notificationImage: Bitmap?, playbackIds: ConsumableIds2)
    fun setLockScreenImage(lockScreenImage: Bitmap?, playbackIds: ConsumableIds2)
}
