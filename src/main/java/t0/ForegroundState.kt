package t0

/**
 * Whether the app is in the foreground, as ForegroundStateFactory.of maps a flag to it.
 */
enum class ForegroundState { On, Off }
