/*
 * A small follow button built like the large one, except that it passes null to FollowButtonView
 * for the text and the progress bar. State, clicks and accessibility text are all delegated to
 * that wrapper.
 */
package com.galdemex.base.uicomponents.buttons.follow_button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.base.uicomponents.R
import com.galdemex.base.models.network.Resource
import databinding.ButtonFollowSmallBinding
import follow.FollowButtonView

class FollowButtonMini @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val bindings = ButtonFollowSmallBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.button_follow_small, this, true)
    ).let { binding ->
        FollowButtonView(
            binding.root,
            binding.followIcon,
            binding.buttonBackground,
            binding.touchArea,
            null,
            null
        )
    }

    /**
     * super is not called, so this layout's own click listener stays unset and only the wrapper
     * receives the listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        bindings.setClickListener(listener)
    }

    fun setViewState(entity: Resource<Boolean>) {
        bindings.updateState(entity)
    }

    fun setFollowState(isFollowing: Boolean, followContentdDescrId: Int, unfollowContentdDescrId: Int, name: String) {
        bindings.setTouchAreaDescription(isFollowing, followContentdDescrId, unfollowContentdDescrId, name)
    }

    /**
     * This sits after the bindings initializer because init blocks run top to bottom; placed any
     * earlier, bindings would still be null.
     */
    init {
        setViewState(Resource.loading(true))
    }
}
