package icons2

/**
 * Empty singleton; receiver for the regular icons in app.icons2, returned by AllIcons.Regular.
 */
object IconSet
