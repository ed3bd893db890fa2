/*
 * Holds mutable, globally shared reader sizes for spacing and background width and height.
 */
package app.reader.config

object ReaderSizes {

    @JvmStatic
    var spacing = 9.0
    var bgSize = 290.0
    var bgHeight = 290.0
}
