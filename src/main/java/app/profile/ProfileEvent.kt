/*
 * Events queued in the view state; as data classes, equal ones compare equal.
 */
package app.profile

import com.galdemex.base.util.StringSource

sealed class ProfileEvent {
    data class ErrorMessage(val msg: Int) : ProfileEvent()
    data class NameIsEmptyWarning(val title: StringSource, val msg: StringSource) : ProfileEvent()
}
