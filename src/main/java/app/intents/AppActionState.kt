package app.intents

/**
 * Outcomes that AppActionIntents publishes once a login or logout completes.
 */
sealed class AppActionState {
    object LoggedOut : AppActionState()
    object LoggedIn : AppActionState()
}
