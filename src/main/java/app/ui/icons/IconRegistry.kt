package app.ui.icons

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons4.IconSet
import app.imagery.getAllImagery

object IconRegistry {
    /**
     * Duplicate names keep the last item, since associateBy overwrites earlier entries.
     */
    private val iconsByName = getAllImagery(IconSet).associateBy { it.name }

    /**
     * Any unknown name returns the fallback; this never throws.
     */
    fun iconOrDefault(imgString: String, fallback: ImageVector?): ImageVector? =
        iconsByName.getOrElse(imgString) { fallback }
}
