/*
 * Sealed set of five singleton states, each compared by identity.
 */
package app.state

sealed class Outcome {
    object Idle : Outcome()
    object Success : Outcome()
    object Failure : Outcome()
    object Loading : Outcome()
    object Empty : Outcome()
}
