package app.emailverification.di

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Counts down the seconds until another verification email may be sent; 0 means a resend is
 * allowed now.
 */
class ResendEmailTimer @Inject constructor() {

    private val secondsLeft = MutableStateFlow(0)
    val timer: StateFlow<Int> = secondsLeft

    /**
     * Suspends for the whole countdown; cancelling the caller's job stops it where it is.
     */
    suspend fun startTimer() {
        for (seconds in RESEND_DELAY_SECONDS downTo 0) {
            secondsLeft.value = seconds
            if (seconds > 0) delay(1000L)
        }
    }

    companion object {
        const val RESEND_DELAY_SECONDS = 60
    }
}
