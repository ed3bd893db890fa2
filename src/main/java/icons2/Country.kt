package icons2

/**
 * Empty singleton; receiver for the flag icons in flags, returned by AllIcons.Flags.
 */
object Country
