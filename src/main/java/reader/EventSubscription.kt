package reader

/**
 * A listener the reader registers on its view while started; the reader removes it in onStop.
 */
interface EventSubscription {
    fun removeFocusListener()
}
