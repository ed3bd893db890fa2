package uistate

/**
 * Which layer a screen shows: nothing yet, a loading indicator, its content, an error or the
 * offline message.
 */
enum class UiModelState {
    INITIAL,
    LOADING,
    DEFAULT,
    ERROR,
    OFFLINE
}
