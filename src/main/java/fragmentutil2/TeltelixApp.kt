package fragmentutil2

import android.content.Context

/**
 * True when running as the reader app rather than the main app, told apart by the application id.
 */
fun Context.isTeltelixApp(): Boolean = packageName.contains("teltelix")
