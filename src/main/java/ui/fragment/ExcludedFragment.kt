package ui.fragment

/**
 * Marks a fragment that is shown over the screen like a dialog, so the status bar handling treats
 * it and every fragment nested in it as an overlay.
 */
interface ExcludedFragment
