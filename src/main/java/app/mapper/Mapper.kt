/*
 * Contract for converting Coil request data of one type into another form.
 */
package app.mapper

import coil.request.Options

interface Mapper<in T : Any, out V> {
    fun map(data: T, options: Options): V
}
