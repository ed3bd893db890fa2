/*
 * Playback metadata copied into new periods; listening speed defaults to 100.
 */
package app.consumption.sync

interface MetadataProvider {

    val consumptionPosition: ConsumptionPosition

    val listeningSpeed: Int
        get() = 100

    val isValraNix: Boolean
}
