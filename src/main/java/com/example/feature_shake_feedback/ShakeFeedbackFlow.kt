/*
 * Turns shake detections into a Flow of Unit, starting the detector when collection begins and
 * stopping it when collection ends, then throttles the events.
 */
package com.example.feature_shake_feedback

import android.content.Context
import android.hardware.SensorManager
import com.squareup.seismic.ShakeDetector
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import util.flow.throttleFirst

@OptIn(ExperimentalCoroutinesApi::class)
private fun Context.sensorFlow(): Flow<Unit> = callbackFlow {
    val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val detector = ShakeDetector {
        // trySend does not suspend the sensor callback; a shake is dropped if the channel cannot
        // accept it.
        trySend(Unit)
    }
    detector.start(sensorManager, SensorManager.SENSOR_DELAY_UI)

    awaitClose {
        detector.stop()
    }
}

@OptIn(ExperimentalCoroutinesApi::class)
fun shakeFeedbackFlow(context: Context): Flow<Unit> =
    context.sensorFlow()
        .throttleFirst(5000)
