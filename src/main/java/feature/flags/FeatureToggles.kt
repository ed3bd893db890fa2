/*
 * Two boolean queries for implementers: whether something is enabled and whether it is visible.
 */
package feature.flags

interface FeatureToggles {
    fun isEnabled(): Boolean

    fun isVisible(): Boolean
}
