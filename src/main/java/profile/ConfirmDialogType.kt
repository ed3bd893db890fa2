/*
 * Names each confirmation dialog; the name serves as its response key.
 */
package profile

enum class ConfirmDialogType{CONFIRM_LOGOUT,  PHOTO_REJECTED_OK, CONFIRM_REMOVE_FOLLOWER}
