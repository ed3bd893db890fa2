package offline

/** A screen that shows its own offline state; MainActivity pushes each change of the global offline banner to it. */
interface OfflineFragment {
    fun applyOfflineState(isOffline: Boolean)
}
