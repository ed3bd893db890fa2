/*
 * Describes one share option: an optional intent, two names and an optional icon.
 */
package share

import android.content.Intent
import android.graphics.drawable.Drawable

class ShareTarget(
    val intent: Intent?,
    val localizedName: String,
    val name: String,
    val icon: Drawable?
)
