package icons2

/**
 * Empty singleton; receiver for the emoji icons in app.icons, returned by AllIcons.Emojis.
 */
object IconScope
