package dialog

/**
 * Enumerates dialog event kinds, told apart only by their constant names.
 */
enum class DialogEvent {
    CAN_NOT_REMOVE_ACTIVE_BOOK,
    SHOW_SNACKBAR_CONFIRMATION,
    CONFIRM_DELETE,
    EXPLAIN_PERMISSION_IS_NEED,
}
