/*
 * Phases the reducer assigns to a seek gesture, which end back at IDLE.
 */
package player.preciseseek

enum class SeekingState {
    IDLE, STARTED, SEEKING, COMPLETED
}
