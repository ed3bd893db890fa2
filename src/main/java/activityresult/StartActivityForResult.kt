/*
 * Starts an Intent built by the caller and hands back the raw result code and data Intent wrapped
 * in an ActivityResult.
 */
package activityresult

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * A default [ActivityResultContract] to request an Activity be started.
 */
class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
  /**
   * The caller's Intent object itself is returned.
   */
  override fun createIntent(context: Context, input: Intent): Intent {
    return input
  }

  override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
    return ActivityResult(resultCode, intent)
  }

  companion object
}
