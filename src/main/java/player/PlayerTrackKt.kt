package player

import android.content.Context
import app.audio2.AudioChapterItem
import com.galdemex.base.ui.R

/**
 * Uses the chapter title, or a numbered track label when the title is missing or empty.
 */
fun AudioChapterItem.trackLabel(context: Context) =
    if (title.isNullOrEmpty()) {
        // The label is built from the chapter number.
        context.resources.getString(R.string.audio_player_track, number.toString())
    } else {
        // The empty check above already rules out null, so the elvis only satisfies the type.
        title ?: ""
    }
