package app.mapper

import r4.l_2

/**
 * Input is contravariant and output covariant, so mappers fit wider declared types.
 */
interface Mapper<in T : Any, out V> {
    fun map(data: T, options: l_2): V
}
