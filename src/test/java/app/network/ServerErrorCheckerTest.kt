package app.network

import org.junit.Assert.assertTrue
import org.junit.Test

/** Playback and audio downloads retry only the responses this check counts as server errors. */
class ServerErrorCheckerTest {

    @Test
    fun internalServerErrorIsAServerError() {
        assertTrue(ServerErrorChecker().isServerError(500))
    }
}
