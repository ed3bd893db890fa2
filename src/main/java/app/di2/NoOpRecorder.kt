package app.di2

import recording.Recorder

/**
 * Implements Recorder without overriding anything, so it has only what the interface itself
 * defines.
 */
class NoOpRecorder : Recorder
