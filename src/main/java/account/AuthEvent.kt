/*
 * Defines three fixed authentication outcomes without data: done, idle, cancelled.
 */
package account

sealed class AuthEvent {
    object Done : AuthEvent()
    object Idle : AuthEvent()
    object Cancelled : AuthEvent()
}
