/*
 * A full-size follow button that inflates its layout into itself and wraps the bound icon,
 * background, touch area, text and progress bar in a FollowButtonView. State updates and click
 * listeners go to that wrapper rather than being handled by this layout.
 */
package com.galdemex.base.uicomponents.buttons.follow_button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.base.uicomponents.R
import com.galdemex.base.models.network.Resource
import ui.binding.ButtonContentBinding
import follow.FollowButtonView

internal class FollowButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val bindings = ButtonContentBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.button_follow_big, this, true)
    ).let { binding ->
        FollowButtonView(
            binding.root,
            binding.followIcon,
            binding.buttonBackground,
            binding.touchArea,
            binding.text,
            binding.progressBar
        )
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        bindings.setClickListener(listener)
    }

    /**
     * This block must follow the bindings initializer, because Kotlin runs initializers in
     * declaration order. The button starts in the loading state.
     */
    init {
        setViewState(Resource.loading(true))
    }

    fun setViewState(entity: Resource<Boolean>) {
        bindings.updateState(entity)
    }
}
