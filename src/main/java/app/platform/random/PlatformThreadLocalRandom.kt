package app.platform.random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random
import kotlin.random.asKotlinRandom

/**
 * A Random backed by the calling thread's ThreadLocalRandom, for API 34 and later.
 */
class PlatformThreadLocalRandom : Random() {
    override fun nextBits(bitCount: Int): Int = ThreadLocalRandom.current().asKotlinRandom().nextBits(bitCount)
}
