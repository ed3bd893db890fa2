package com.galdemex.designsystemdemo.pages

/**
 * Internal, so the demo pages of this module can name these shapes.
 */
internal enum class ImageShape {
    None,
    Regular,
    Circular,
}
