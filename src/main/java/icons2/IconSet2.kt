package icons2

/**
 * Empty singleton; receiver for the solid icons in app.icons3, returned by AllIcons.Solid.
 */
object IconSet2
