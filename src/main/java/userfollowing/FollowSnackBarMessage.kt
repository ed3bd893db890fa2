/*
 * Pairs each follow, unfollow and remove-follower outcome, failed or successful, with a string
 * resource id that getMsg returns for display.
 */
package userfollowing

import com.galdemex.base.ui.R

/**
 * msg holds a string resource id from the base UI module's R class, not literal text.
 */
enum class FollowSnackBarMessage(private val msg: Int) {
   FAILED_UNFOLLOW_SNACK_BAR(R.string.list_of_entities_failed_to_unfollow),
   FAILED_FOLLOW_SNACK_BAR(R.string.list_of_entities_failed_to_follow),
   FAILED_REMOVE_FOLLOWER_SNACK_BAR(R.string.list_of_followers_failed_to_remove_follower),
   SUCCESS_UNFOLLOW_SNACK_BAR(R.string.followers_list_unfollowed),
   SUCCESS_FOLLOW_SNACK_BAR(R.string.list_of_entities_following),
   SUCCESS_REMOVE_FOLLOWER_SNACK_BAR(R.string.followers_list_remove_confirmed);

   fun getMsg(): Int {
      return msg
   }
}
