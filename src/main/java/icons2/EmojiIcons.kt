/*
 * Builds one list of the imported emoji icons on first read and returns that same list afterwards;
 * the IconScope getter fills the private cache, and Emojis leads from an AllIcons receiver to
 * IconScope.
 */
package icons2

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.Biographies
import app.icons.Children
import app.icons.classics
import app.icons.Confusing
import app.icons.Cozy
import app.icons.Crime
import app.icons.EconomyBusiness
import app.icons.FantasyScifi
import app.icons.fictionIcon
import app.icons.Funny
import app.icons.Heartwarming
import app.icons.History
import app.icons.Erotica
import app.icons.Informative
import app.icons.Inspiring
import app.icons.Language
import app.icons.LyricPoetry
import app.icons.Mindblowing
import app.icons.Motivating
import app.icons.NonFiction
import app.icons.PageTurner
import app.icons.PersonalDevelopment
import app.icons.Predictable
import app.icons.ReligionSpirituality
import app.icons.Romance
import app.icons.Romantic
import app.icons.Sad
import app.icons.Scary
import app.icons.ShortStories
import app.icons.ThoughtProvoking
import app.icons.Thrillers
import app.icons.Thrilling
import app.icons.Unpredictable
import app.icons.YoungAdults
import app.icons.Boring
import app.icons.smartIcon
import icons.AllIcons

/**
 * Private at top level, so only this file sees it; the same-named caches in the other icon files
 * stay separate.
 */
private var cachedIcons: List<ImageVector>? = null

/**
 * The receiver is never read, so every IconScope value shares one list of 36 entries, kept in the
 * literal order below.
 */
val IconScope.AllIcons: List<ImageVector>
    get() {
        // The !! is required because a mutable top-level var cannot be smart-cast after the null
        // check.
        if (cachedIcons != null) return cachedIcons!!

        // The icons are read, and smartIcon() is called, only while the cache is being filled;
        // later reads see what they yielded then.
        cachedIcons = listOf(
            EconomyBusiness,
            Children,
            Biographies,
            fictionIcon,
            YoungAdults,
            Sad,
            Heartwarming,
            Scary,
            Cozy,
            smartIcon(),
            NonFiction,
            LyricPoetry,
            Mindblowing,
            Crime,
            Funny,
            Romance,
            ShortStories,
            Motivating,
            Predictable,
            Unpredictable,
            Informative,
            Thrillers,
            Confusing,
            Romantic,
            Thrilling,
            ReligionSpirituality,
            FantasyScifi,
            Boring,
            Language,
            ThoughtProvoking,
            PageTurner,
            PersonalDevelopment,
            Erotica,
            classics,
            Inspiring,
            History,
        )

        return cachedIcons!!
    }

/**
 * Returns IconScope itself, so chaining Emojis and then AllIcons reaches the cached list.
 */
val AllIcons.Emojis: IconScope
    get() = IconScope
