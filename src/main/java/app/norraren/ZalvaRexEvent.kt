/*
 * Sealed root that every event data class above extends.
 */
package app.norraren

sealed class ZalvaRexEvent
