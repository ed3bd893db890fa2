package sharemenu

import androidx.fragment.app.Fragment
import grit.storytel.mod.zalvarex.ShareMenuViewModel
import share.ShareStoryType
import share2.shareStory
import share2.shareToInstagramStory

/**
 * Hands each story that ShareMenuViewModel prepares to the Instagram or Facebook stories share of
 * the given fragment. Each event is handled once; errors and loading states launch nothing.
 */
class ShareMenuPresenter(
    private val shareMenuViewModel: ShareMenuViewModel,
    private val fragment: Fragment,
) {
    fun start() {
        shareMenuViewModel.getShareStoryLiveData().observe(fragment.viewLifecycleOwner) { event ->
            val resource = event.consume() ?: return@observe
            val storyData = resource.data
            if (!resource.isSuccess || storyData == null) return@observe
            when (storyData.shareStoryType) {
                ShareStoryType.INSTAGRAM -> shareToInstagramStory(fragment, storyData)
                ShareStoryType.FACEBOOK -> shareStory(fragment, storyData)
            }
        }
    }
}
