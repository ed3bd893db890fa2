/*
 * A single yes-or-no query. Implementations decide where the answer comes from.
 */
package app.audio.settings

interface AudioSettingsRemoteConfigProvider {
    fun isEnabled(): Boolean
}
