/*
 * Kinds of profile edit, each carrying an integer value.
 */
package profile2

enum class ProfileEditType(val value: Int) {
    PICTURE(1),
    NAME(2)
}
