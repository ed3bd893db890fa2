/*
 * Passes each result this ResultReceiver gets to callback, which must be set before any result
 * arrives.
 */
package app.galdemex.audioplayer.service

import android.os.Bundle
import android.os.ResultReceiver

open class SendCommandResultReceiver protected constructor() : ResultReceiver(null) {

    lateinit var callback: (resultCode: Int, resultData: Bundle?) -> Unit

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        callback.invoke(resultCode, resultData)
    }
}
