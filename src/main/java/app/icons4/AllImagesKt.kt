/*
 * Builds the list of illustration vectors for the Images group on the first read and keeps it in a
 * file-level cache. Later reads of AllImagery return that same list instance, in the fixed order
 * written below.
 */
package app.icons4

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons5.bubbles01
import app.icons5.bubbles02
import app.icons5.bubbles03
import app.icons5.Dog
import app.icons5.Family
import app.icons5.FlyingBird
import app.icons5.GirlJogging
import app.icons5.GirlWithBirds
import app.icons5.GirlWithDog
import app.icons5.Headphones
import app.icons5.KidsBunk
import app.icons5.ManWithDucks
import app.icons5.OneBird
import app.icons5.PhoneWithApp
import app.icons5.ReaderWithApp
import app.icons5.TentReader

/**
 * Null until the first read of AllImagery; set once there and never cleared in this file.
 */
private var allImagesCache: List<ImageVector>? = null

val ImagesGroup.AllImagery: List<ImageVector>
    get() {
        // Returns the cached list as is, skipping the build.
        allImagesCache?.let { return it }

        val imageryList = listOf(
            GirlJogging,
            GirlWithDog,
            bubbles02,
            ManWithDucks,
            KidsBunk,
            PhoneWithApp,
            FlyingBird,
            GirlWithBirds,
            TentReader,
            Headphones,
            bubbles01,
            Family,
            OneBird,
            bubbles03,
            ReaderWithApp,
            Dog
        )

        allImagesCache = imageryList
        return imageryList
    }

/**
 * Gives IconSet access to the ImagesGroup object that AllImagery extends.
 */
val IconSet.Images: ImagesGroup get() = ImagesGroup
