package app.compat.base

import kotlin.random.Random
import kotlin.random.asKotlinRandom

/**
 * Platform helpers for runtimes that lack the newer APIs; subclasses switch to those APIs when the
 * SDK level allows.
 */
open class PlatformImplementations {

    /**
     * Without Throwable.addSuppressed on the platform the exception cannot be attached and is
     * dropped.
     */
    open fun addSuppressed(
        cause: Throwable,
        exception: Throwable,
    ) {
    }

    open fun defaultPlatformRandom(): Random = java.util.Random().asKotlinRandom()
}
