/*
 * The default method resolves the platform transparent color for any implementer that does not
 * override it.
 */
package app.storage

import android.content.Context
import androidx.core.content.ContextCompat

interface BackgroundColorProvider {

  fun getTransparentColor(context:Context): Int? {
    return ContextCompat.getColor(context, android.R.color.transparent)
  }

}
