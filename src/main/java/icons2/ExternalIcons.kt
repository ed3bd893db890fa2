/*
 * Gathers ten imported icons into one list built on first read and reused after that; External
 * leads from an AllIcons receiver to the ExternalSet object the getter is declared on.
 */
package icons2

import androidx.compose.ui.graphics.vector.ImageVector
import app.icon.Apple
import app.icon.CardCvc
import app.icon.EmailSignup
import app.icon.Facebook
import app.icon.Google
import app.icon.Maestro
import app.icon.Mastercard
import app.icon.Messenger
import app.icon.Nocard
import app.icon.Visa
import icons.AllIcons

private var cachedIcons: List<ImageVector>? = null

val ExternalSet.AllIcons: List<ImageVector>
    get() {
        // Once filled, the file-private cache is returned at once, and the icons below are not
        // read again.
        if (cachedIcons != null) return cachedIcons!!

        cachedIcons = listOf(
            Messenger,
            Maestro,
            Google,
            Mastercard,
            EmailSignup,
            Apple,
            Visa,
            Nocard,
            CardCvc,
            Facebook,
        )

        return cachedIcons!!
    }

val AllIcons.External: ExternalSet
    get() = ExternalSet
