package grit.galdemex.mod

/**
 * Implemented by a fragment that handles the back press itself; MainActivity asks the primary
 * navigation fragment first and falls back to the default handling when this returns false.
 */
interface CanGoBack {
    fun handleBackPress(): Boolean
}
