/*
 * Picks random sample cover images, either as remote URLs or as local drawable resource ids, plus
 * random author photo URLs. Where an aspect ratio is given, the pick comes from that shape's list.
 * Every call rebuilds its fixed lists and draws with Kotlin's random(), so repeated calls can
 * return different values. A null aspect ratio mixes all three shapes.
 */
package com.galdemex.base.designsystem.components.util

import com.galdemex.base.designsystem.R
import com.galdemex.base.models.AspectRatio
import com.galdemex.base.models.viewentities.CoverEntity

/**
 * The URL is chosen first, then wrapped in a CoverEntity whose width and height express the same
 * ratio.
 */
fun createSampleCover(
    aspectRatio: AspectRatio? = null,
): CoverEntity {
    val squaredCovers = listOf(
        "https://www.covers.example/images/9788726165609/640x640/cover.jpg",
        "https://www.covers.example/images/9789129715781/640x640/cover.jpg",
        "https://www.covers.example/images/9789178392643/640x640/cover.jpg",
    )
    val portraitCovers = listOf(
        "https://www.covers.example/images/9789179450083/640x640/cover.jpg",
        "https://www.covers.example/images/9781534468238/640x640/cover.jpg",
        "https://www.covers.example/images/9788726863604/640x640/cover.jpg",
    )
    val landscapeCovers = listOf(
        "https://www.covers.example/images/9789129727364/640x640/cover.jpg",
        "https://www.covers.example/images/9788726627893/640x640/cover.jpg",
        "https://www.covers.example/images/9788726772463/640x640/cover.jpg",
    )

    val sampleCover = when (aspectRatio) {
        AspectRatio.Squared -> squaredCovers.random()
        AspectRatio.Portrait -> portraitCovers.random()
        AspectRatio.Landscape -> landscapeCovers.random()
        // One URL is drawn from each list and then one of those three is kept. Each shape
        // therefore has a 1/3 chance, and each URL a 1/9 chance.
        null -> listOf(
            squaredCovers.random(),
            portraitCovers.random(),
            landscapeCovers.random()
        ).random()
    }
    // These branches must match the ones above so that the dimensions fit the list the URL came
    // from. For example, Portrait gives width 1, height 2. Null passes only the url, leaving the
    // size to CoverEntity's defaults.
    return when (aspectRatio) {
        AspectRatio.Squared -> CoverEntity(url = sampleCover, width = 1, height = 1)
        AspectRatio.Portrait -> CoverEntity(url = sampleCover, width = 1, height = 2)
        AspectRatio.Landscape -> CoverEntity(url = sampleCover, width = 2, height = 1)
        null -> CoverEntity(url = sampleCover)
    }
}

/**
 * Uses the same selection as createSampleCover but returns a drawable id with no dimensions
 * attached.
 */
fun sampleCoverResource(aspectRatio: AspectRatio? = null): Int {
    val sampleCoversSquared =
        listOf(
            R.drawable.sample_cover_01,
            R.drawable.sample_cover_02,
            R.drawable.sample_cover_03
        )

    val sampleCoversPortrait = listOf(
        R.drawable.sample_cover_portrait_01,
        R.drawable.sample_cover_portrait_02,
        R.drawable.sample_cover_portrait_03
    )
    val sampleCoversLandscape = listOf(
        R.drawable.sample_cover_landscape_01,
        R.drawable.sample_cover_landscape_02,
        R.drawable.sample_cover_landscape_03
    )

    return when (aspectRatio) {
        AspectRatio.Squared -> sampleCoversSquared.random()
        AspectRatio.Portrait -> sampleCoversPortrait.random()
        AspectRatio.Landscape -> sampleCoversLandscape.random()
        // As above, each shape has a 1/3 chance and each drawable a 1/9 chance.
        null -> listOf(
            sampleCoversSquared.random(),
            sampleCoversPortrait.random(),
            sampleCoversLandscape.random()
        ).random()
    }
}

/**
 * Returns one of the five fixed photo URLs, each with equal chance.
 */
fun randomAuthorPhotoUrl(): String {
    return listOf(
        // J. K. Rowling
        "https://upload.wikimedia.org/wikipedia/commons/5/5d/J._K._Rowling_2010.jpg",
        // J. R. R. Tolkien
        "https://upload.wikimedia.org/wikipedia/commons/6/66/J._R._R._Tolkien%2C_1940s.jpg",
        // Stephen King
        "https://upload.wikimedia.org/wikipedia/commons/3/3d/King1.png",
        // Camilla Läckberg
        "https://upload.wikimedia.org/wikipedia/commons/d/d1/Camilla_L%C3%A4ckberg_at_G%C3%B6teborg_Book_Fair_2013_03.JPG",
        // Miguel de Cervantes
        "https://upload.wikimedia.org/wikipedia/commons/0/09/Cervantes_J%C3%A1uregui.jpg"
    ).random()
}
