/*
 * Wraps the receiving Fragment in a new AutoClearedValue.
 */
package util2

import androidx.fragment.app.Fragment
import com.galdemex.base.util.lifecycle.AutoClearedValue

fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this)
