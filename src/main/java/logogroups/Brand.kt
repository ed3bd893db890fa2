package logogroups

import logos.Logos

/** The app's brand logos; each variant hangs off it as an extension property (Primary). */
object BrandLogos

val Logos.Brand: BrandLogos
    get() = BrandLogos
