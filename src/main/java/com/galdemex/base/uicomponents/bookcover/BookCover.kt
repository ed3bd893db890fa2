/*
 * A CardView that shows a cover image loaded with Coil, resizes itself to the cover's aspect
 * ratio, and overlays indicators for download progress, finished listening, geo-restriction and
 * locking. bind calls loadCover first, then, when animate is true, the finished, download and
 * badge updates, and only then stores the state in currentViewState. That stored state is what
 * loadCover and updateFinishedState compare against, so an unchanged image source is not reloaded
 * and an unchanged finished flag does not replay its animation. Colour extraction is optional and
 * runs only after an image loads successfully.
 */
package com.galdemex.base.uicomponents.bookcover

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.palette.graphics.Palette
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.example.base.uicomponents.R
import com.galdemex.base.models.download.DownloadState
import com.galdemex.base.models.viewentities.CoverEntity
import com.galdemex.base.util.dpToPx
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.showAll
import ui.binding.BookCoverItemBinding
import app.image.CascadeBitmapTransformation
import app.image.RoundedCornersTransformation
import kotlin.math.max
import theme.isSystemInDarkTheme

class BookCover @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Read once at construction; in extractColor, true selects dark palette swatches and false
     * selects light ones.
     */
    private val nightMode = context.isSystemInDarkTheme()

    /**
     * Lazy and kept as a field, so one instance is shared by every series request made by this
     * view.
     */
    private val roundedCornersTransform by lazy {
        RoundedCornersTransformation(3)
    }
    private val seriesTransform by lazy {
        CascadeBitmapTransformation()
    }

    /**
     * Counts from 100 to 0 over 300 ms and writes each value into the progress indicator, so a
     * full indicator drains away. The end listener reads currentViewState rather than the state
     * that started it; because bind assigns currentViewState after updateDownloadState returns, it
     * sees the newest bound state.
     */
    private val downloadFinishedAnimator: ValueAnimator by lazy {
        ValueAnimator.ofInt(100, 0).apply {
            duration = 300L
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    binding.downloadProgressIndicator.setIndicatorDirection(3)
                    showAll(binding.downloadProgressIndicator)
                }

                override fun onAnimationEnd(animator: Animator) {
                    binding.downloadedIndicator.isActivated = currentViewState?.consumableDownloadState?.isDownloaded() == true
                    binding.downloadProgressIndicator.setIndicatorDirection(2)
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
            addUpdateListener { animation ->
                binding.downloadProgressIndicator.setProgress(animation.animatedValue as Int)
            }
        }
    }

    /**
     * Each of the two finished-icon animators is a single reused instance, so calling start again
     * restarts the same animation on finishedListeningIconBackground.
     */
    private val finishedListeningBackgroundHide: Animator by lazy {
        AnimatorInflater.loadAnimator(
            context,
            com.galdemex.base.ui.R.animator.anim_scale_down
        ).apply {
            setTarget(binding.finishedListeningIconBackground)
        }
    }

    private val finishedListeningBackgroundReveal: Animator by lazy {
        AnimatorInflater.loadAnimator(
            context,
            com.galdemex.base.ui.R.animator.anim_scale_up
        )
            .apply {
                setTarget(binding.finishedListeningIconBackground)
            }
    }

    /**
     * Assigned in init before any other member touches it; the lazy animators read it only on
     * first access, which comes after init.
     */
    lateinit var binding: BookCoverItemBinding

    /**
     * Null until the first bind. If the first state also has a null image source, the comparison
     * in loadCover finds both sides null and loads nothing.
     */
    private var currentViewState: BookCoverViewState? = null

    init {
        binding = BookCoverItemBinding.bind(
            LayoutInflater.from(context)
                .inflate(
                    R.layout.book_cover,
                    this,
                    true
                )
        )
        // Stop a running finish animation once the cover leaves the window.
        if (ViewCompat.isAttachedToWindow(this)) {
            resetDownloadFinishedAnimator()
        } else {
            // The listener removes itself on the first detach, so only that first detach resets
            // the animator.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {}
                override fun onViewDetachedFromWindow(view: View) {
                    this@BookCover.removeOnAttachStateChangeListener(this)
                    resetDownloadFinishedAnimator()
                }
            })
        }
    }

    /**
     * Series covers get the series drawable for both placeholder and error, plus rounded corners
     * followed by the cascade transformation. Other covers get the book background and no
     * transformations.
     */
    private fun ImageRequest.Builder.loadBookImage(coverEntity: CoverEntity, isSeries: Boolean) {
        if (isSeries) {
            placeholder(R.drawable.dra_series_placeholder)
            error(R.drawable.dra_series_placeholder)
            transformations(roundedCornersTransform, seriesTransform)
        } else {
            placeholder(R.drawable.dra_book_background)
            error(R.drawable.dra_book_background)
        }
    }

    /**
     * Runs only from the success listener, so the format icon stays visible over placeholder or
     * error drawables. Colour extraction happens only when a callback was given.
     */
    private fun hideFormatPlaceholder(onColorExtracted: ((Int) -> Unit)?) {
        hideAll(binding.formatPlaceholderIcon)
        onColorExtracted?.apply {
            extractColor(this, nightMode)
        }
    }

    /**
     * Forces a 48 dp square; assigning layoutParams back is what makes the view lay out again with
     * the new size.
     */
    private fun setBadgeSize(view: ImageView) {
        view.layoutParams.also {
            it.width = 48.dpToPx()
            it.height = 48.dpToPx()
            view.layoutParams = it
        }
    }

    /**
     * Android's cancel also fires onAnimationEnd, so the indicator direction and downloaded flag
     * end up as if the animation had finished.
     */
    private fun resetDownloadFinishedAnimator() {
        if (downloadFinishedAnimator.isRunning) {
            downloadFinishedAnimator.cancel()
            downloadFinishedAnimator.end()
        }
    }

    /**
     * Reads whatever drawable the ImageView holds, which is why loadCover disables hardware
     * bitmaps when a callback is present: Palette must read pixels. Fallback chain for vibrant
     * true is dark vibrant, then dark muted, then the default colour; for false it is light
     * vibrant, then light muted, then the default. If generate yields no palette, the default
     * colour is reported.
     */
    private fun extractColor(onColorExtracted: (Int) -> Unit, vibrant: Boolean) {
        val drawable = binding.bookCover.drawable
        val bitmap = drawable.toBitmap()
        var color = ContextCompat.getColor(
            binding.root.context,
            R.color.default_cover_fallback_color
        )
        Palette.from(bitmap)
            .generate {
                it?.let {
                    color = if (vibrant) it.getDarkVibrantColor(it.getDarkMutedColor(color)) else it.getLightVibrantColor(it.getLightMutedColor(color))
                }
                onColorExtracted(color)
            }
    }

    /**
     * The caller's builder runs after data and target are set, so it can override them. Both
     * callers in loadCover ignore the returned Disposable.
     */
    private fun loadCoverImage(
        binding: BookCoverItemBinding,
        coverEntity: CoverEntity,
        imageLoader: ImageLoader = Coil.imageLoader(context),
        builder: ImageRequest.Builder.() -> Unit = {},
    ): Disposable {
        val imageView = binding.bookCover
        val request = ImageRequest.Builder(imageView.context)
            .data(coverEntity.imageSource)
            .target(imageView)
            .apply(builder)
            .build()
        return imageLoader.enqueue(request)
    }

    fun loadCover(viewState: BookCoverViewState, onColorExtracted: ((Int) -> Unit)?) {
        // Reloads only when the image source differs from the last bound state. currentViewState
        // still holds the previous state here, because bind assigns it after this call.
        if (currentViewState?.coverEntity?.imageSource != viewState.coverEntity?.imageSource
        ) {
            showAll(binding.formatPlaceholderIcon)
            // Series and podcasts share the series icon, placeholder and transformations.
            if (viewState.isSeries || viewState.isPodcast) {
                binding.formatPlaceholderIcon.setImageResource(com.galdemex.base.ui.R.drawable.ic_series)
                viewState.coverEntity?.run {
                    loadCoverImage(binding, this) {
                        loadBookImage(this@run, true)
                        // Hardware bitmaps are allowed only when no colour is requested.
                        allowHardware(onColorExtracted == null)
                        listener(
                            object : ImageRequest.Listener {
                                override fun onStart(request: ImageRequest) {}
                                override fun onSuccess(
                                    request: ImageRequest,
                                    result: SuccessResult
                                ) {
                                    hideFormatPlaceholder(onColorExtracted)
                                }

                                override fun onCancel(request: ImageRequest) {}
                                // Errors do nothing here, so the format icon stays shown above the
                                // error drawable.
                                override fun onError(
                                    request: ImageRequest,
                                    result: ErrorResult
                                ) {}
                            }
                        )
                    }
                }
            } else {
                // Podcast episodes also get a 16 dp card corner radius, converted to pixels for
                // the current display.
                val format = when {
                    viewState.isPodcastEpisode -> {
                        radius = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16f,
                            context.resources.displayMetrics
                        )
                        R.drawable.ic_podcast
                    }
                    else -> R.drawable.ic_book
                }
                binding.formatPlaceholderIcon.setImageResource(format)
                viewState.coverEntity?.run {
                    loadCoverImage(binding, this) {
                        // In this branch isSeries and isPodcast are both false, so this always
                        // picks the plain book placeholder.
                        loadBookImage(this@run, viewState.isSeries)
                        allowHardware(onColorExtracted == null)
                        listener(
                            object : ImageRequest.Listener {
                                override fun onStart(request: ImageRequest) {}
                                override fun onSuccess(
                                    request: ImageRequest,
                                    result: SuccessResult
                                ) {
                                    hideFormatPlaceholder(onColorExtracted)
                                }

                                override fun onCancel(request: ImageRequest) {}
                                override fun onError(
                                    request: ImageRequest,
                                    result: ErrorResult
                                ) {}
                            }
                        )
                    }
                }
            }
            // Only runs when the image source changed, so repeated binds of the same cover keep
            // the current size.
            updateLayoutSize(viewState)
        }
    }

    private fun updateLayoutSize(viewState: BookCoverViewState) {
        // Posted so that measuredWidth and measuredHeight hold values from a completed measure
        // pass. Example: measured 300x200 gives 300; a state of height 1500 and width 1000 gives
        // width 1000*300/1500 = 200 and height 300. If either dimension is null, or they are
        // equal, the view becomes a 300x300 square.
        post {
            val measuredMaxSize = max(measuredHeight, measuredWidth)
            var correctHeight = measuredMaxSize
            var correctWidth = measuredMaxSize

            viewState.height?.let { height ->
                viewState.width?.let { width ->
                    if (height > width) {
                        correctWidth = width * measuredMaxSize / height
                    }
                    if (height < width) {
                        correctHeight = height * measuredMaxSize / width
                    }
                }
            }

            layoutParams.also {
                it.width = correctWidth
                it.height = correctHeight
                layoutParams = it
            }
        }
    }

    fun updateDownloadState(viewState: BookCoverViewState) {
        val consumableDownloadState = viewState.consumableDownloadState
        val isDownloaded = consumableDownloadState?.isDownloaded() ?: false
        val downloadState = consumableDownloadState?.downloadState ?: DownloadState.NOT_DOWNLOADED
        // Branch order matters: a QUEUED state whose indicator is already indeterminate falls
        // through to the last two branches and is only shown, not hidden, unless it is downloaded.
        when {
            // The indeterminate mode is toggled only when it differs from what the state needs.
            // Each toggle is wrapped in hide() and show().
            downloadState == DownloadState.QUEUED && !binding.downloadProgressIndicator.isIndeterminate -> {
                binding.downloadProgressIndicator.hide()
                binding.downloadProgressIndicator.setIndeterminate(true)
                binding.downloadProgressIndicator.show()
            }
            downloadState == DownloadState.DOWNLOADING && binding.downloadProgressIndicator.isIndeterminate -> {
                binding.downloadProgressIndicator.hide()
                binding.downloadProgressIndicator.setIndeterminate(false)
                binding.downloadProgressIndicator.show()
            }
            isDownloaded -> binding.downloadProgressIndicator.hide()
            else -> binding.downloadProgressIndicator.show()
        }
        // A missing download state yields 0 progress.
        binding.downloadProgressIndicator.setProgress(consumableDownloadState?.pct() ?: 0)

        binding.downloadedIndicator.contentDescription = when (consumableDownloadState?.downloadState) {
            DownloadState.DOWNLOADING -> binding.root.context.getString(com.galdemex.base.ui.R.string.the_book_is_being_downloaded)
            DownloadState.DOWNLOADED -> binding.root.context.getString(com.galdemex.base.ui.R.string.book_is_downloaded)
            else -> binding.root.context.getString(com.galdemex.base.ui.R.string.book_is_not_downloaded)
        }

        // A state that reports downloaded while its downloadState is still DOWNLOADING is the
        // moment of completion, so the drain animation plays; every other case sets the downloaded
        // indicator directly.
        if (isDownloaded && consumableDownloadState?.downloadState == DownloadState.DOWNLOADING) {
            downloadFinishedAnimator.start()
        } else {
            binding.downloadedIndicator.isActivated = isDownloaded
        }
    }

    /**
     * With animate false only the cover is loaded, yet currentViewState is still replaced, so
     * later finished-state comparisons start from this state.
     */
    fun bind(
        viewState: BookCoverViewState,
        animate: Boolean = true,
        onColorExtracted: ((Int) -> Unit)? = null,
    ) {
        loadCover(viewState, onColorExtracted)
        if (animate) {
            updateFinishedState(viewState)
            updateDownloadState(viewState)
            updateGeoRestrictedBadge(viewState)
            updateLockedBadge(viewState)
        }
        currentViewState = viewState
    }

    fun updateFinishedState(viewState: BookCoverViewState) {
        // When called from bind, the assignment below is overwritten by bind's own assignment at
        // the end; when called alone, it changes the state a later loadCover compares against.
        if (currentViewState?.isFinished != viewState.isFinished) {
            binding.finishedListeningIcon.isActivated = viewState.isFinished
            if (viewState.isFinished) {
                finishedListeningBackgroundReveal.start()
            } else {
                finishedListeningBackgroundHide.start()
            }
            currentViewState = viewState
        }
    }

    private fun updateGeoRestrictedBadge(viewState: BookCoverViewState) {
        // The 48 dp size applies only to podcast episodes, and nothing here shrinks the badge back
        // for other states.
        if (viewState.isPodcastEpisode) {
            setBadgeSize(binding.geoRestrictedBadge)
        }
        binding.geoRestrictedBadge.visibility =
            if (viewState.isGeoRestricted) View.VISIBLE else View.GONE
    }

    /**
     * Follows the same rule as the geo-restricted badge: podcast episodes get the 48 dp size, and
     * visibility follows isLocked alone.
     */
    private fun updateLockedBadge(viewState: BookCoverViewState) {
        if (viewState.isPodcastEpisode) {
            setBadgeSize(binding.lockedBadge)
        }
        binding.lockedBadge.visibility = if (viewState.isLocked) View.VISIBLE else View.GONE
    }
}
