package app.icons4

/**
 * Empty singleton; receiver for the illustrations in app.icons5, returned by IconSet.Images.
 */
object ImagesGroup
