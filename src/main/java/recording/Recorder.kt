package recording

/**
 * Records what the player does; the app binds a recorder that does nothing.
 */
interface Recorder
