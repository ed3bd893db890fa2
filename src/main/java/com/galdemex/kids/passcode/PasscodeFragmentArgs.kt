/*
 * Rebuilds the passcode screen's navigation arguments from a Bundle, requiring a non-null
 * PasscodeAction under the "action" key. Equality, hashing and the text form depend only on that
 * action.
 */
package com.galdemex.kids.passcode

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

class PasscodeFragmentArgs(
    val action: PasscodeAction
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasscodeFragmentArgs {
            // The bundle uses this class loader when it unparcels the stored enum value.
            bundle.classLoader = PasscodeFragmentArgs::class.java.classLoader
            val __action : PasscodeAction?
            if (bundle.containsKey("action")) {
                // Every Kotlin enum extends java.lang.Enum, which is Serializable, so for
                // PasscodeAction this check passes and the throw below is not reached.
                if (Parcelable::class.java.isAssignableFrom(PasscodeAction::class.java) ||
                        Serializable::class.java.isAssignableFrom(PasscodeAction::class.java)) {
                    // A value of another type stored under "action" fails this cast with a
                    // ClassCastException.
                    __action = bundle.get("action") as PasscodeAction?
                } else {
                    throw UnsupportedOperationException(PasscodeAction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, so every
                // instance carries an action.
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            return PasscodeFragmentArgs(__action)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PasscodeFragmentArgs) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        return result
    }

    override fun toString(): String {
        return "PasscodeFragmentArgs(action=$action)"
    }
}
