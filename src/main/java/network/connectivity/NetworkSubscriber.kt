package network.connectivity

/**
 * The purpose of this class, is to abstract network_state subscribe/unsubscribe for some SDK
 * version.
 *
 * The abstraction is done in a async.style manor, so the execution is feed back via a call back
 * */
interface NetworkSubscriber {

    /**
     * Must precede unsubscribe, since unsubscribing without a subscription throws
     * IllegalArgumentException.
     */
    fun subscribe()

    /**
     * @throws [IllegalArgumentException] if the receiver is not subscribed.
     */
    fun unsubscribe()
}
