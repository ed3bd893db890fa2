/*
 * Singleton function that builds a new PlaybackService on every call.
 */
package com.galdemex.vellenex

import playerui.PlaybackService
import kotlin.jvm.functions.Function0

internal object PlaybackServiceProvider : Function0<PlaybackService> {
    override operator fun invoke(): PlaybackService {
        return PlaybackService()
    }
}
