/*
 * Wraps a ProfileNameUpdate; the default has empty names, so its isValid() returns false.
 */
package app.profile

class ProfileNameUpdateParams(val profileNameUpdate: ProfileNameUpdate = ProfileNameUpdate())
