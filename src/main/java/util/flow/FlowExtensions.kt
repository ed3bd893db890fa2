package util.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Throttles the first emission within a specified time window.
 *
 * This extension function creates a new [Flow] that only emits the first value within
 * each [windowMillis] duration, discarding subsequent values that arrive before the
 * window expires.
 *
 * The throttling window is based on system time ([System.currentTimeMillis]), measuring the
 * time elapsed since the last successful emission. When the first value is collected, it is
 * emitted immediately and starts a new window. Any values received before that window has
 * elapsed are dropped, while the first value received after the window expires is emitted.
 *
 * @param windowMillis The minimum duration, in milliseconds, between successful emissions.
 * @return A [Flow] that emits the first value and drops subsequent values within each [windowMillis] window.
 */
fun <T> Flow<T>.throttleFirst(windowMillis: Long): Flow<T> =
    flow {
        // Starting at 0 lets the first value through, since current time minus zero exceeds any
        // realistic window.
        var lastEmissionTime = 0L
        collect {
            val currentTime = System.currentTimeMillis()
            // The comparison is strict. With a 500ms window, a value exactly 500ms after the last
            // emission is dropped, and one at 501ms is emitted.
            if (currentTime - lastEmissionTime > windowMillis) {
                // Set before emit, so a slow collector does not push the next window later.
                // Dropped values are never buffered.
                lastEmissionTime = currentTime
                emit(it)
            }
        }
    }
