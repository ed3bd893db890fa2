package app.icons4

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons5.getBubbles01
import app.icons5.getBubbles02
import app.icons5.getBubbles03
import app.icons5.getDog
import app.icons5.getFamily
import app.icons5.getFlyingBird
import app.icons5.getGirlJogging
import app.icons5.getGirlWithBirds
import app.icons5.getGirlWithDog
import app.icons5.getHeadphones
import app.icons5.getKidsBunk
import app.icons5.getManWithDucks
import app.icons5.getOneBird
import app.icons5.getPhoneWithApp
import app.icons5.getReaderWithApp
import app.icons5.getTentReader

/**
 * Shared by every ImagesGroup caller. It is filled on the first read and never cleared.
 */
private var allImagesCache: List<ImageVector>? = null

val ImagesGroup.AllImagery: List<ImageVector>
    get() {
        // Later reads return the first list as is, without building the vectors again.
        allImagesCache?.let { return it }

        // The order of the entries fixes each image's index in the returned list.
        val imageryList = listOf(
            getGirlJogging(this),
            getGirlWithDog(this),
            getBubbles02(this),
            getManWithDucks(this),
            getKidsBunk(this),
            getPhoneWithApp(this),
            getFlyingBird(this),
            getGirlWithBirds(this),
            getTentReader(this),
            getHeadphones(this),
            getBubbles01(this),
            getFamily(this),
            getOneBird(this),
            getBubbles03(this),
            getReaderWithApp(this),
            getDog(this)
        )

        allImagesCache = imageryList
        return imageryList
    }

val IconSet.Images: ImagesGroup get() = ImagesGroup
