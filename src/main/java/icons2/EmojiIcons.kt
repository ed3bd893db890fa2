package icons2

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.getBiographies
import app.icons.getChildren
import app.icons.getClassics
import app.icons.getConfusing
import app.icons.getCozy
import app.icons.getCrime
import app.icons.getEconomyBusiness
import app.icons.getFantasyScifi
import app.icons.getFictionIcon
import app.icons.getFunny
import app.icons.getHeartwarming
import app.icons.getHistory
import app.icons.getIcon
import app.icons.getInformativeIcon
import app.icons.getInspiring
import app.icons.getLanguage
import app.icons.getLyricPoetry
import app.icons.getMindblowing
import app.icons.getMotivating
import app.icons.getNonFiction
import app.icons.getPageTurner
import app.icons.getPersonalDevelopment
import app.icons.getPredictable
import app.icons.getReligionSpirituality
import app.icons.getRomance
import app.icons.getRomantic
import app.icons.getSad
import app.icons.getScary
import app.icons.getShortStories
import app.icons.getThoughtProvoking
import app.icons.getThrillers
import app.icons.getThrilling
import app.icons.getUnpredictable
import app.icons.getYoungAdults
import app.icons.getBoring
import app.icons.getSmartIcon
import icons.AllIcons

/**
 * File-private, so this cache is separate from the same-named caches in the other icon files. Null
 * means the list has not been built yet.
 */
private var cachedIcons: List<ImageVector>? = null

val IconScope.AllIcons: List<ImageVector>
    get() {
        // The !! is required because a mutable top-level var cannot be smart-cast after a null
        // check.
        if (cachedIcons != null) return cachedIcons!!

        // Built on first access only; later reads return this same list without calling the
        // getters again. Each entry's index is its position here (36 entries, 0 to 35), so
        // inserting or reordering shifts every later index.
        cachedIcons = listOf(
            getEconomyBusiness(),
            getChildren(),
            getBiographies(),
            getFictionIcon(),
            getYoungAdults(),
            getSad(),
            getHeartwarming(),
            getScary(),
            getCozy(),
            getSmartIcon(),
            getNonFiction(),
            getLyricPoetry(),
            getMindblowing(),
            getCrime(),
            getFunny(),
            getRomance(),
            getShortStories(),
            getMotivating(),
            getPredictable(),
            getUnpredictable(),
            getInformativeIcon(),
            getThrillers(),
            getConfusing(),
            getRomantic(),
            getThrilling(),
            getReligionSpirituality(),
            getFantasyScifi(),
            getBoring(),
            getLanguage(),
            getThoughtProvoking(),
            getPageTurner(),
            getPersonalDevelopment(),
            getIcon(),
            getClassics(),
            getInspiring(),
            getHistory(),
        )

        return cachedIcons!!
    }

/**
 * Returns IconScope itself, so AllIcons.Emojis.AllIcons reaches the cached list above.
 */
val AllIcons.Emojis: IconScope
    get() = IconScope
