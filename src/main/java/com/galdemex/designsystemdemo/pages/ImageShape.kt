package com.galdemex.designsystemdemo.pages

/**
 * Private to this file; nothing outside it can name these shapes.
 */
private enum class ImageShape {
    None,
    Regular,
    Circular,
}
