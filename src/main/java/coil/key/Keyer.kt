package coil.key

import request.LoadOptions

/**
 * Generates unique string keys for data objects.
 */
interface Keyer<T> {

    /**
     * Generate a key for [data].
     *
     * @param data The data to key.
     * @param options The configuration options for the request.
     * @return The unique key for [data].
     */
    fun keyFor(data: T, options: LoadOptions): String
}
