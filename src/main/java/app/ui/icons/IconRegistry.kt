package app.ui.icons

import androidx.compose.ui.graphics.vector.c_2
import app.imagery.BannerImageCategory
import app.imagery.getAllImagery

object IconRegistry {
    /**
     * Duplicate d() keys keep the last item, since associateBy overwrites earlier entries.
     */
    private val iconsByName = getAllImagery(BannerImageCategory).associateBy { it.d() }

    /**
     * Any unknown name returns the fallback; this never throws.
     */
    fun iconOrDefault(imgString: String, fallback: c_2): c_2 =
        iconsByName.getOrElse(imgString) { fallback }
}
