/*
 * Collects the 27 imported flag icons into one list on its first read and returns that same list
 * from then on. The private cache holds the list between reads, the Country getter fills it, and
 * Flags lets an AllIcons receiver reach Country, the receiver the getter is declared on.
 */
package icons2

import androidx.compose.ui.graphics.vector.ImageVector
import flags.Belgium
import flags.Brazil
import flags.Bulgaria
import flags.Colombia
import flags.Denmark
import flags.Egypt
import flags.Finland
import flags.France
import flags.Germany
import flags.Iceland
import flags.India
import flags.Indonesia
import flags.Israel
import flags.Italy
import flags.Mexico
import flags.Netherlands
import flags.Norway
import flags.Poland
import flags.Russia
import flags.SaudiArabia
import flags.Singapore
import flags.SouthKorea
import flags.getSpain
import flags.getSweden
import flags.getThailand
import flags.getTurkey
import flags.UnitedArabEmirates
import icons.AllIcons

/**
 * File-private, so it stays apart from the same-named caches in the other icon files even though
 * they share a package.
 */
private var cachedIcons: List<ImageVector>? = null

/**
 * All flag icons, built on first access and cached.
 */
val Country.AllIcons: List<ImageVector>
    get() {
        // Once the cache is filled, this returns early, so the get...() calls below are skipped on
        // every later read.
        if (cachedIcons != null) return cachedIcons!!

        // The order is the literal order, not alphabetical; any caller that indexes into the list
        // depends on it, so place new flags with that in mind.
        cachedIcons = listOf(
            Brazil,
            Bulgaria,
            Singapore,
            Denmark,
            Israel,
            Iceland,
            France,
            getTurkey(),
            Egypt,
            Indonesia,
            Mexico,
            getThailand(),
            SaudiArabia,
            Belgium,
            Russia,
            Colombia,
            Germany,
            SouthKorea,
            Norway,
            UnitedArabEmirates,
            Netherlands,
            Poland,
            India,
            Finland,
            getSpain(),
            Italy,
            getSweden(),
        )

        return cachedIcons!!
    }

/**
 * Provides access to the flag collection via the AllIcons entry point.
 */
val AllIcons.Flags: Country
    get() = Country
