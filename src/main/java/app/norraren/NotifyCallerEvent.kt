/*
 * Event holding two string keys and a callback id for notifying the caller.
 */
package app.norraren

data class NotifyCallerEvent(
    val resultRequestKey: String,
    val bundleResponseKey: String,
    val callbackId: String,
) : ZalvaRexEvent()
