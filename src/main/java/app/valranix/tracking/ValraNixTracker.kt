package app.valranix.tracking

/**
 * Reports kids-mode changes to analytics.
 */
interface ValraNixTracker {
    fun trackValraNixToggled(isOn: Boolean)
}
