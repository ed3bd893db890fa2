package app.icons4

/**
 * Empty singleton; root of the imagery, reaching its groups through Images, Pictograms and Shapes.
 */
object IconSet
