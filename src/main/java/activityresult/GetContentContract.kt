package activityresult

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * An [ActivityResultContract] to prompt the user to select content of a specific MIME type,
 * returned as a [Uri].
 *
 * @see Intent.ACTION_GET_CONTENT
 */
open class GetContentContract : ActivityResultContract<String, Uri?>() {
  override fun createIntent(context: Context, input: String): Intent =
    Intent(Intent.ACTION_GET_CONTENT)
      .addCategory(Intent.CATEGORY_OPENABLE)
      .apply {
        setType(input)
      }

  /**
   * Final, so subclasses can change the intent but never skip the picker.
   */
  final override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Uri?>? {
    return null
  }

  /**
   * Null on any non-OK result, on a missing intent or when the intent carries no data.
   */
  final override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
    intent.takeIf { resultCode == Activity.RESULT_OK }?.data
}
