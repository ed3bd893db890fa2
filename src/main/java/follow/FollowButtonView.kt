/*
 * Drives a follow toggle built from several views. It sets accessibility descriptions for the
 * button and its touch area, and one click listener shared by both. It then renders a
 * Resource<Boolean> onto activated, enabled, label, spinner and icon state. The label and progress
 * bar are optional. updateState sets every view from the given entity alone and keeps no state of
 * its own.
 */
package follow

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.galdemex.base.models.network.Resource
import com.galdemex.base.ui.R
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.setAccessibilityDisabled
import com.galdemex.base.util.showAll

class FollowButtonView(
    private val root: View,
    private val followIcon: View,
    private val button: View,
    private val touchArea: View,
    private val text: TextView?,
    private val progressBar: View?
) {
    /**
     * When showPlusIcon is true the description is the following string without the name;
     * otherwise the follow string is formatted with name.
     */
    fun setButtonDescription(
        showPlusIcon: Boolean,
        @StringRes followString: Int,
        @StringRes followingString: Int,
        name: String
    ) {
        button.contentDescription = with(button.context) {
            if (showPlusIcon) getString(followingString) else getString(followString, name)
        }
    }

    fun setTouchAreaDescription(
        showPlusIcon: Boolean,
        @StringRes followString: Int,
        @StringRes followingString: Int,
        name: String
    ) {
        with(touchArea) {
            val context = context
            setAccessibilityDisabled(this)
            contentDescription = if (showPlusIcon) {
                context.getString(followingString)
            } else {
                context.getString(followString, name)
            }
        }
    }

    /**
     * The same listener goes to both views, so a tap on either triggers it, and passing null
     * clears both.
     */
    fun setClickListener(listener: View.OnClickListener?) {
        button.setOnClickListener(listener)
        touchArea.setOnClickListener(listener)
    }

    fun updateState(
        entity: Resource<Boolean>
    ) {
        // Activated only when data is exactly true, so null data, such as while loading, reads as
        // not followed.
        root.isActivated = entity.data == true
        button.isEnabled = !entity.isLoading

        // The label changes only on success, so while loading or on error it keeps its previous
        // text; null data on success blanks it.
        if (entity.isSuccess) {
            text?.text = when (entity.data) {
                true -> root.context.getString(R.string.following)
                false -> root.context.getString(R.string.follow)
                else -> ""
            }
        }

        progressBar?.let {
            if (entity.isLoading) {
                showAll(it)
            } else {
                hideAll(it)
            }
        }

        // With an empty label the icon hides and the spinner shifts left by 65% of its width, e.g.
        // a 40px bar moves to -26px; otherwise the offset returns to zero. Width is read now, so
        // an unmeasured bar gets no shift.
        if (text != null) {
            if (text.text.isNullOrEmpty()) {
                hideAll(followIcon)
                progressBar?.let {
                    it.translationX = it.width * -0.65f
                }
            } else {
                showAll(followIcon)
                progressBar?.let {
                    it.translationX = it.width * 0.0f
                }
            }
        } else {
            showAll(followIcon)
        }
    }
}
