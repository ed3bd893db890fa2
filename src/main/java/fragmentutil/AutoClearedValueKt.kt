package fragmentutil

import androidx.fragment.app.Fragment
import com.teltelix.epub.reader.lifecycle.AutoClearedValue

/**
 * Extension function for a Fragment to get a [AutoClearedValue]
 */
fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
