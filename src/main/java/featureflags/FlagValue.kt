/*
 * Names the Boolean half of the pairs that observeFlag emits as isEnabled.
 */
package featureflags

val Pair<FeatureFlag, Boolean>.isEnabled: Boolean
    get() = second
