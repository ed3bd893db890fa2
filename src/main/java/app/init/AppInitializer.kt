/*
 * Holds a process-wide initialized flag that markInitialized switches on.
 */
package app.init

object AppInitializer {

    private var initialized = false

    private val className = AppInitializer::class.java.canonicalName

    @JvmStatic
    fun markInitialized() {
        initialized = true
    }
}
