/*
 * Turns window inset changes into padding on a list of views, adding room for system bars, the
 * keyboard and the bottom navigation or mini-player. attach builds an InsetChangeListener,
 * registers it on the given lifecycle and keeps it so that detach can clear it. On each inset
 * change the lambda computes start, end and bottom padding and can report them through onPadding.
 */
package app.bottom

import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import com.galdemex.base.util.inset.InsetChangeListener
import javax.inject.Inject
import ui.ViewListProvider

class BottomInsetHandler @Inject constructor(
    private val bottomControllerSizeProvider: BottomSizeProvider,
) {
    /**
     * The one listener that detach clears; a second attach replaces this reference.
     */
    private var listener: InsetChangeListener? = null

    fun attach(
        lifecycle: Lifecycle,
        insetViewProvider: ViewListProvider,
        extraBottom: Float = 0f,
        addBottomSize: Boolean = true,
        horizontalPadding: Int = 0,
        isComposeFragment: Boolean = false,
        isMiniPlayerVisible: Boolean = false,
        imePaddings: Boolean = false,
        onPadding: ((left: Int?, top: Int?, right: Int?, bottom: Int?) -> Unit)? = null,
    ) {
        val listener = InsetChangeListener(
            listener = { windowInsets ->
                var bottomInset: Float
                val imeInset =
                    windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom.toFloat()
                // the keyboard only counts when ime paddings are enabled
                val imeApplied = imePaddings && imeInset > 0f
                bottomInset = (if (imePaddings) imeInset else 0f)
                    .plus(
                        if (!imeApplied) windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom else 0
                    )
                    .plus(extraBottom)
                val bottomSize = bottomControllerSizeProvider.getBottomSize(isComposeFragment, isMiniPlayerVisible)
                if (addBottomSize && !imeApplied) {
                    // The bottom size is skipped while the keyboard padding applies, since the
                    // keyboard covers the navigation area.
                    bottomInset += bottomSize
                }
                val startInset =
                    windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).left + horizontalPadding
                val endInset =
                    windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).right + horizontalPadding
                // apply paddings
                insetViewProvider.getViews().forEach {
                    // Top padding is kept as is; only the start, end and bottom sides follow the
                    // insets.
                    it.setPaddingRelative(startInset, it.paddingTop, endInset, bottomInset.toInt())
                }
                onPadding?.invoke(
                    startInset,
                    null,
                    endInset,
                    (if (imeInset > 0f) imeInset - bottomInset else bottomInset).toInt()
                )
            },
            insetViewProvider = insetViewProvider
        )

        lifecycle.addObserver(listener)
        this.listener = listener
    }

    fun detach() {
        listener?.clearListeners()
        listener = null
    }
}
