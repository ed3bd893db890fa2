package playerui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.galdemex.audioplayer.R

/**
 * Gives the player's buttons the player's icon colour; covers and other images keep theirs, and so
 * do the toolbar's icons, which its own code colours for the toolbar's background.
 */
object ViewStyler {
    fun applyStyles(root: View, context: Context) {
        val tint = ContextCompat.getColorStateList(context, R.color.btn_normal)
        tintImages(root, tint)
    }

    private fun tintImages(view: View, tint: android.content.res.ColorStateList?) {
        when (view) {
            is Toolbar -> Unit
            is ImageButton -> view.imageTintList = tint
            is ViewGroup -> for (i in 0 until view.childCount) tintImages(view.getChildAt(i), tint)
        }
    }
}
