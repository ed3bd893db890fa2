package activityresult

import android.content.Context
import android.content.Intent

/**
 * An [ActivityResultContract] turns an input into an [Intent] to be started and parses the
 * result of that start into a well typed output.
 */
abstract class ActivityResultContract<I, O> {
  /**
   * Create an intent for the given input.
   */
  abstract fun createIntent(context: Context, input: I): Intent

  /**
   * An optional method for results that are known without starting the intent.
   * Returns `null` when there is no such result.
   */
  open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
    // With null the caller always starts the intent.
    return null
  }

  /**
   * Convert a result code and the returned intent to an output value.
   *
   * @param resultCode the integer result code returned by the started activity.
   * @param intent an Intent, which can return result data to the caller.
   */
  abstract fun parseResult(resultCode: Int, intent: Intent?): O

  /**
   * A wrapper for the synchronous result of a [ActivityResultContract], returned from
   * [ActivityResultContract.getSynchronousResult].
   */
  class SynchronousResult<T>(
    /**
     * The value of the synchronous result.
     */
    val value: T
  )
}
