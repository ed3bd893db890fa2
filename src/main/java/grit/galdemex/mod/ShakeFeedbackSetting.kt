/*
 * Read-only flag telling whether shake-to-feedback is enabled; implementations supply it.
 */
package grit.galdemex.mod

interface ShakeFeedbackSetting {
    val isEnabled: Boolean
}
