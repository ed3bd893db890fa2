/*
 * Picture sources; label is the source value sent by trackPictureAdded.
 */
package profile3

enum class PermissionType(val label: String) {
    CAMERA("Camera"),
    STORAGE("Storage")
}
