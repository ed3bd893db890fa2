/*
 * Pairs a feature flag name with whether it is enabled.
 */
package featureflags

data class ControlPanelFlag(val flagName: String, val isEnabled: Boolean)
