package activityresult

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

/**
 * A default [ActivityResultContract] to request an IntentSender be started.
 *
 * @see IntentSenderRequest
 */
class StartIntentSenderForResult : ActivityResultContract<IntentSenderRequest, ActivityResult>() {
  /**
   * The request travels as an extra, so the launching side must look for this action and extra to
   * start the IntentSender.
   */
  override fun createIntent(context: Context, input: IntentSenderRequest): Intent {
    return Intent(ACTION_INTENT_SENDER_REQUEST)
      .putExtra(EXTRA_INTENT_SENDER_REQUEST, input)
  }

  override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
    return ActivityResult(resultCode, intent)
  }
  companion object {
    /**
     * Action used to request that an [IntentSender][IntentSenderRequest] be started using this
     * contract.
     */
    private const val ACTION_INTENT_SENDER_REQUEST =
      "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST"

    /**
     * Extra that carries the [IntentSenderRequest] that will be started by this contract.
     */
    private const val EXTRA_INTENT_SENDER_REQUEST =
      "androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST"
  }
}
