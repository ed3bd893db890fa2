/*
 * Draws the chapter bar along the bottom of the seek bar. Each chapter that overlaps the host's
 * visible audio window becomes a rounded block, in alternating colours, with its title inside.
 * setUiModel supplies the chapter positions, and updateLayout derives the bar's vertical geometry
 * from the host's current text scale. draw starts at the active chapter and walks outward in both
 * directions until a chapter falls outside the window. DrawSeekBar handles pixel mapping, path
 * building and title placement, and reads getChapterWidth so other layers can stack above this
 * bar.
 */
package audioseekbar.draw

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.format.DateUtils
import android.util.SparseArray
import androidx.core.content.ContextCompat
import app.audio2.AudioChapterItem
import app.audio2.IxbeLia
import app.galdemex.audioplayer.R
import audio.AudioChapterPosition
import audio.IxbeLiaUiModel
import player.trackLabel
import timber.log.Timber

class ChapterMarkerDrawer(
    private val context: Context,
    private val drawSeekBar: DrawSeekBar
) {
    private val textMarginStart: Float = context.resources.getDimension(R.dimen.ap_audio_chapters_text_margin_start)
    private val seekBarHeight = context.resources.getDimension(R.dimen.ap_audio_chapters_seekbar_height)
    /**
     * Half the bar height at base scale; updateLayout replaces it with the scaled value, and
     * drawLabel subtracts it from barBottom to reach the bar's vertical centre.
     */
    private var centerOffset = seekBarHeight / 2f
    private val seekBarSpacing: Float = context.resources.getDimension(R.dimen.ap_audio_chapters_seekbar_spacing)

    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG or Paint.SUBPIXEL_TEXT_FLAG)
        .apply {
            color = ContextCompat.getColor(context, com.galdemex.base.ui.R.color.white)
            textSize = drawSeekBar.textSize
            typeface = drawSeekBar.textPaint.typeface
        }

    private val altTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG or Paint.SUBPIXEL_TEXT_FLAG)
        .apply {
            color = ContextCompat.getColor(context, com.galdemex.base.ui.R.color.white)
            textSize = drawSeekBar.textSize
            typeface = drawSeekBar.textPaint.typeface
        }

    private val endPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG)
        .apply {
            isDither = true
            color = ContextCompat.getColor(context, com.galdemex.base.ui.R.color.seek_bar_chapter_end)
            isAntiAlias = true
        }

    private val startPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG)
        .apply {
            isDither = true
            color = ContextCompat.getColor(context, com.galdemex.base.ui.R.color.seek_bar_chapter_start)
            isAntiAlias = true
        }

    /**
     * Line height from ascent to descent of the host paint at construction; updateLayout scales
     * and halves it to centre titles on the bar.
     */
    private val textHeight: Float
    private var textOffset = 0f

    private var barTop: Float = 0f
    private var barBottom: Float = 0f
    private var cornerRadius: Float = 0f
    private var uiModel: IxbeLiaUiModel? = null

    /**
     * Titles keyed by chapter index, so trackLabel runs once per chapter until setUiModel clears
     * the cache.
     */
    private val labelCache: SparseArray<String> = SparseArray()

    init {
        val fontMetrics: Paint.FontMetrics = drawSeekBar.textPaint.fontMetrics
        textHeight = fontMetrics.descent - fontMetrics.ascent
    }

    private fun drawActiveChapter(
        uiModel: IxbeLiaUiModel,
        canvas: Canvas,
        chapters: IxbeLia
    ) {
        val chapterItems: List<AudioChapterItem> = chapters.chapters
        // An active index past the chapter list is logged and nothing is drawn.
        if (uiModel.activeChapterIndex >= chapterItems.size) {
            Timber.e("activeChapterIndex is greater than chapter size: %d", chapterItems.size)
            return
        }
        val drawn: Boolean = drawChapterAt(
            uiModel.activeChapterIndex,
            uiModel.formattedAudioPositions,
            canvas,
            chapterItems[uiModel.activeChapterIndex]
        )
        // Neighbours are visited only when the active chapter overlaps the window; otherwise the
        // log formats its start with formatElapsedTime, which takes seconds.
        if (drawn) {
            drawChaptersAfter(uiModel, canvas, chapters)
            drawChaptersBefore(uiModel, canvas, chapters)
        } else {
            Timber.e(
                "could not draw index %s, %s",
                uiModel.activeChapterIndex,
                DateUtils.formatElapsedTime(
                    (uiModel.formattedAudioPositions[uiModel.activeChapterIndex].adjustedPositionInBook).toLong()
                )
            )
        }
    }

    private fun drawChapter(
        startAudioPosition: Long,
        endAudioPosition: Long,
        chapterNumber: Int,
        canvas: Canvas,
        audioChapterItem: AudioChapterItem
    ) {
        val startPixelPosition: Float = drawSeekBar.audioToPixel(startAudioPosition)
        val endPixelPosition: Float = drawSeekBar.audioToPixelEnd(endAudioPosition, seekBarSpacing)

        // Even indexes get endPaint and odd ones startPaint, so adjacent chapters alternate
        // colour: index 0 endPaint, 1 startPaint, 2 endPaint.
        val remainder: Int = chapterNumber % 2
        val paint = if (remainder == 0) endPaint else startPaint
        val textPaint = if (remainder == 0) this.textPaint else altTextPaint

        // A chapter starting left of the view is clipped to x=0 with a square left end. The right
        // end is rounded only when audioToPixelEnd returned less than viewWidth, that is, when the
        // chapter ends inside the view.
        val chapterStart = if (startPixelPosition > 0) startPixelPosition else 0f
        val drawEndCorner = endPixelPosition < drawSeekBar.viewWidth
        val drawStartCorner = startPixelPosition > 0

        val path = drawSeekBar.buildRoundedPath(
            chapterStart,
            barTop,
            endPixelPosition,
            barBottom,
            cornerRadius,
            drawStartCorner,
            drawEndCorner
        )
        canvas.drawPath(path, paint)
        drawLabel(chapterNumber, audioChapterItem, startPixelPosition, canvas, endPixelPosition, textPaint)
    }

    private fun drawChapterAt(
        chapterIndex: Int,
        formattedPositions: List<AudioChapterPosition>,
        canvas: Canvas,
        audioChapterItem: AudioChapterItem
    ): Boolean {
        val current: AudioChapterPosition = formattedPositions[chapterIndex]
        val nextPos = chapterIndex + 1
        // A chapter ends where the next begins, and the last runs to snapshotMax; positions are
        // multiplied by 1000 to match the units of snapshotMax and the seek window.
        val endTime = if (nextPos < formattedPositions.size) {
            formattedPositions[nextPos].adjustedPositionInBook * 1000L
        } else {
            drawSeekBar.snapshotMax
        }
        val start = current.adjustedPositionInBook * 1000L
        val shouldDraw = drawSeekBar.overlapsSeekWindow(start, endTime)

        if (shouldDraw) {
            drawChapter(start, endTime, chapterIndex, canvas, audioChapterItem)
        }

        return shouldDraw
    }

    private fun drawLabel(
        chapterNumber: Int,
        audioChapterItem: AudioChapterItem,
        startPixelPosition: Float,
        canvas: Canvas,
        endPixelPosition: Float,
        textPaint: Paint
    ) {
        var chapterTitle: String? = labelCache.get(chapterNumber)
        if (chapterTitle == null) {
            chapterTitle = audioChapterItem.trackLabel(context)
            labelCache.put(chapterNumber, chapterTitle)
        }

        // The width measured here both places the title and feeds the fit check in drawTitle,
        // which skips a title that would cross the chapter's end.
        val titleLength: Float = drawSeekBar.textPaint.measureText(chapterTitle)
        val textPositionX = drawSeekBar.computeTitleX(startPixelPosition, titleLength, endPixelPosition, textMarginStart)
        // Baseline at the bar's centre plus half the scaled text height less 2; for a 36 px bar
        // ending at 200 and 20 px text this gives 200 - 18 + 8 = 190.
        val textPositionY = barBottom - centerOffset + textOffset

        drawSeekBar.drawTitle(
            chapterTitle,
            titleLength,
            canvas,
            endPixelPosition,
            textPositionY,
            textPositionX,
            textPaint
        )
    }

    private fun drawChaptersAfter(
        uiModel: IxbeLiaUiModel,
        canvas: Canvas,
        chapters: IxbeLia
    ) {
        var cont = true
        // Walks forward and stops at the first chapter outside the window, which relies on
        // positions ascending; chapters.chapters is indexed with the same i, so it must be at
        // least as long as formattedAudioPositions.
        var i = uiModel.activeChapterIndex + 1
        while (i < uiModel.formattedAudioPositions.size && cont) {
            cont = drawChapterAt(i, uiModel.formattedAudioPositions, canvas, chapters.chapters[i])
            i++
        }
    }

    private fun drawChaptersBefore(
        uiModel: IxbeLiaUiModel,
        canvas: Canvas,
        chapters: IxbeLia
    ) {
        var cont = true
        // Mirror of drawChaptersAfter, walking backward from the chapter before the active one
        // down to index 0.
        var i = uiModel.activeChapterIndex - 1
        while (i >= 0 && cont) {
            cont = drawChapterAt(i, uiModel.formattedAudioPositions, canvas, chapters.chapters[i])
            i--
        }
    }

    fun updateLayout() {
        val uiModel = this@ChapterMarkerDrawer.uiModel
        // Without a model that has chapter data, the bar fields keep their earlier values, so
        // getChapterWidth stays 0 until a model is set and layout runs again.
        if (uiModel != null && uiModel.hasIxbeLia()) {
            val viewHeight = drawSeekBar.viewHeight
            // Ratio of the host paint's current text size to the base size, scaling bar height,
            // text offset and corner radius together; seekBarHeight 24 at scale 1.5 puts barTop 36
            // px above the view's bottom.
            val adjustScale = drawSeekBar.textPaint.textSize / drawSeekBar.textSize
            val seekBarHeight = this.seekBarHeight
            barTop = viewHeight - seekBarHeight * adjustScale
            centerOffset = seekBarHeight * adjustScale / 2f
            textOffset = textHeight * adjustScale / 2f - 2
            barBottom = viewHeight
            cornerRadius = drawSeekBar.getCornerRadius() * adjustScale
        }
    }

    /**
     * Height of the chapter bar in pixels; SleepTimerDrawer places its timer bar directly above
     * it.
     */
    fun getChapterWidth(): Float = barBottom - barTop

    fun draw(canvas: Canvas) {
        val uiModel = this@ChapterMarkerDrawer.uiModel
        if (uiModel != null && uiModel.hasIxbeLia()) {
            val chaptersData = uiModel.ixbeLiaData
            if (chaptersData != null) {
                drawActiveChapter(uiModel, canvas, chaptersData)
            }
        }
        // Set after every draw, so hasVisibleChapters asks for a redraw only between setUiModel
        // and the next draw.
        empty = true
    }

    private var empty = false

    fun hasVisibleChapters(): Boolean {
        val uiModel = this@ChapterMarkerDrawer.uiModel
        return uiModel != null && uiModel.hasIxbeLia() && !empty
    }

    fun setUiModel(uiModel: IxbeLiaUiModel, debounce: Boolean = false) {
        val oldUiModel = this@ChapterMarkerDrawer.uiModel
        // With debounce, a model with the same active index is dropped entirely, keeping the old
        // model and label cache.
        if (debounce && oldUiModel != null && oldUiModel.activeChapterIndex == uiModel.activeChapterIndex) {
            Timber.d("ignore")
        } else {
            this@ChapterMarkerDrawer.uiModel = uiModel
            // A new model may map an index to a different chapter, so cached titles are discarded.
            labelCache.clear() // clear the label cache
            empty = uiModel.formattedAudioPositions.isEmpty()
        }
    }
}
