/*
 * Names three aspect ratio shapes: squared, landscape and portrait.
 */
package com.galdemex.base.models

enum class AspectRatio {
    Squared,
    Landscape,
    Portrait
}
