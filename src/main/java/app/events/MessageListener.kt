package app.events

/**
 * Listener interface for receiving and handling messages of a specific type.
 *
 * Type parameter [T] represents the type of message that the listener will process.
 */
internal fun interface MessageListener<T> {
    /**
     * Called with a message of type [T].
     *
     * @param message The message to be received and processed.
     */
    fun onMessage(message: T)
}
