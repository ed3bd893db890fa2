/*
 * Writes the fragment's origin flag into a parameter map as an integer under the "origin" key.
 */
package com.galdemex.vellenex

internal class MapOriginInjector(
    private val velleNexFragment: VelleNexFragment
) : Function1<MutableMap<String, Any?>, MutableMap<String, Any?>> {
    override operator fun invoke(
        map: MutableMap<String, Any?>
    ): MutableMap<String, Any?> {
        // A true flag maps to 1 and false maps to 0.
        val result =
            if (VelleNexFragment.getOriginFlagFor(velleNexFragment)) {
                1
            } else {
                0
            }

        // Replaces any existing "origin" entry. The caller's map is changed in place and the same
        // instance is returned.
        map["origin"] = result
        return map
    }
}
