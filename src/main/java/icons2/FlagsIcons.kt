package icons2

import androidx.compose.ui.graphics.vector.ImageVector
import flags.getBelgiumFlag
import flags.getBrazilFlag
import flags.getBulgariaFlag
import flags.getColombiaFlag
import flags.getDenmarkFlag
import flags.getEgyptFlag
import flags.getFinland
import flags.getFrance
import flags.getGermany
import flags.getIceland
import flags.getIndia
import flags.getIndonesia
import flags.getIsrael
import flags.getItaly
import flags.getMexico
import flags.getNetherlandsFlag
import flags.getNorwayFlag
import flags.getPolandFlag
import flags.getRussiaFlag
import flags.getSaudiArabia
import flags.getSingapore
import flags.getSouthKorea
import flags.getSpain
import flags.getSweden
import flags.getThailand
import flags.getTurkey
import flags.getUnitedArabEmiratesFlag
import icons.AllIcons

/**
 * File-private, so it does not share state with the other files' caches of the same name. Null
 * means not built.
 */
private var cachedIcons: List<ImageVector>? = null

/**
 * All flag icons, built on first access and cached.
 */
val Country.AllIcons: List<ImageVector>
    get() {
        // A mutable top-level var cannot be smart-cast, hence the !! after the null check.
        if (cachedIcons != null) return cachedIcons!!

        // 27 flags, indices 0 to 26 in the order written, which is neither alphabetical nor
        // grouped. Adding a flag anywhere but the end shifts the index of every flag after it.
        cachedIcons = listOf(
            getBrazilFlag(),
            getBulgariaFlag(),
            getSingapore(),
            getDenmarkFlag(),
            getIsrael(),
            getIceland(),
            getFrance(),
            getTurkey(),
            getEgyptFlag(),
            getIndonesia(),
            getMexico(),
            getThailand(),
            getSaudiArabia(),
            getBelgiumFlag(),
            getRussiaFlag(),
            getColombiaFlag(),
            getGermany(),
            getSouthKorea(),
            getNorwayFlag(),
            getUnitedArabEmiratesFlag(),
            getNetherlandsFlag(),
            getPolandFlag(),
            getIndia(),
            getFinland(),
            getSpain(),
            getItaly(),
            getSweden(),
        )

        return cachedIcons!!
    }

/**
 * Provides access to the flag collection via the AllIcons entry point.
 */
val AllIcons.Flags: Country
    get() = Country
