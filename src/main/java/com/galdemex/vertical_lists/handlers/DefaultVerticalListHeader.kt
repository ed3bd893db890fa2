/*
 * Fills a header view binding from a PersonListItem, and throws for any other FollowableListItem.
 * It covers the title, the follow button and follower count, the subtitle, an expandable
 * description, and either a person picture or three stacked book covers loaded with Coil. When a
 * picture loads, Palette picks a colour from it and tints the covers background. Each bind creates
 * a new description controller, which forwardTouchEvent later uses. Follow clicks are passed to
 * the FilterVisibilityListener.
 */
package com.galdemex.vertical_lists.handlers

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import app.image.RoundedCornersTransformation
import app.ui.widgets.ExpandableDescriptionController
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.models.syrafen.FollowInfoDto
import com.galdemex.base.models.syrafen.FollowStatus
import com.galdemex.base.models.syrafen.VerticalListType
import com.galdemex.base.ui.R
import com.galdemex.base.util.getDrawable
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.setBackgroundColorRes
import com.galdemex.base.util.showAll
import com.galdemex.vertical_lists.R as SyraFenR
import featureflags.Flags
import java.text.DecimalFormat
import store.viewmodel.StoreSettings
import theme.isSystemInDarkTheme
import syrafen.SyraFenBinding
import syrafen.follow.FollowableListItem
import syrafen.follow.PersonListItem

class DefaultVerticalListHeader(
  private val flags: Flags,
  private val firebaseRemoteConfigRepo: StoreSettings,
  private val binding: SyraFenBinding,
  private val isPreviewModeOn: Boolean,
  private val onClickListener: FilterVisibilityListener,
) : VerticalListHeader {

  /**
   * Created lazily and reused by every load: the tiny and small radii go on book covers and the
   * large one on the person picture.
   */
  private val tinyCorner by lazy { RoundedCornersTransformation(4) }
  private val smallCorner by lazy { RoundedCornersTransformation(16) }
  private val largeCorner by lazy { RoundedCornersTransformation(164) }
  /**
   * Null until the first bind, so touches forwarded before then are dropped; every bind replaces
   * it.
   */
  private var descriptionPresenter: ExpandableDescriptionController? = null

  override fun bind(entity: FollowableListItem) {
    fun bindTitle(entity: PersonListItem) {
      if (entity.title.isEmpty()) {
        binding.title.visibility = View.GONE
      } else {
        binding.title.visibility = View.VISIBLE
        binding.title.text = entity.title
      }
    }

    // Keeps only isFollowing from the status data; an error result carries no value, even when
    // data was present.
    fun toFollowViewState(followStatus: Resource<FollowStatus>): Resource<Boolean> {
      val followInfo = followStatus.data
      return when (followStatus.status) {
        Status.SUCCESS -> Resource.success(followInfo?.isFollowing)
        Status.ERROR -> Resource.error()
        Status.LOADING -> Resource.loading(followInfo?.isFollowing)
      }
    }

    fun bindFollowButton(
      followInfo: FollowInfoDto?,
      followStatus: Resource<FollowStatus>?,
      isPersonView: Boolean,
      previewMode: Boolean
    ) {
      // With no follow info, or in preview mode, the button and the whole follower-count group are
      // hidden and nothing else is bound.
      if (followInfo == null || previewMode) {
        hideAll(
          binding.followButton,
          binding.followTextIcon, binding.followText, binding.followTextGroup
        )
        return
      }
      showAll(binding.followButton)
      // Hides the count group while no count text has been set yet; if followStatus is null, text
      // from an earlier bind is left as it is.
      val isFollowPart2Visible = !binding.followText.text.isNullOrEmpty()
      if (!isFollowPart2Visible) {
        hideAll(
          binding.followTextIcon,
          binding.followText,
          binding.followTextGroup
        )
      }

      followStatus?.let { status ->
        val viewState = toFollowViewState(status)
        binding.followButton.setViewState(viewState)
        binding.followButton.setOnClickListener {
          onFollowClicked(status, isPersonView)
        }

        // Missing data counts as zero followers, which hides the count.
        val followersCount = status.data?.followers ?: 0
        if (followersCount == 0) {
          hideAll(
            binding.followTextIcon,
            binding.followText,
            binding.followTextGroup
          )
        } else {
          // Shortened to thousands or millions to match the text chosen below
          val followersCountShort = when (followersCount) {
            in 0..999 -> followersCount.toFloat() / 1
            in 1000..999999 -> followersCount.toFloat() / 1000
            else -> followersCount.toFloat() / 1000000
          }
          // For example, 1500 followers becomes 1.5, formatted as "1.5" and shown with the
          // thousand string; 2,340,000 becomes 2.34, shown as "2.3" with the million string.
          val followersCountDecimal = DecimalFormat("#.#").format(followersCountShort)
          // The first range starts at 1 because a zero count is handled above; only counts below
          // 1000 go through quantity plurals.
          binding.followText.text = when (followersCount) {
            in 1..999 -> binding.root.context.resources.getQuantityString(
              R.plurals.followers_parametric,
              followersCount,
              followersCountDecimal
            )
            in 1000..999999 -> binding.root.context.resources.getString(
              R.string.followers_parametric_more_than_thousand,
              followersCountDecimal
            )
            else -> binding.root.context.resources.getString(
              R.string.followers_parametric_more_than_million,
              followersCountDecimal
            )
          }
          showAll(
            binding.followTextIcon,
            binding.followText,
            binding.followTextGroup
          )
        }
      }
    }

    fun bindSubtitle(entity: PersonListItem) {
      val subtitle = when {
        // Author is checked before narrator, so an item flagged as both shows the author label;
        // the item's own subtitle is used only when neither flag is set.
        entity.isAuthor -> binding.root.resources.getString(R.string.author)
        entity.isNarrator -> binding.root.resources.getString(R.string.narrator)
        else -> entity.subtitle
      }
      if (subtitle.isNullOrEmpty()) {
        hideAll(binding.subtitle)
      } else {
        showAll(binding.subtitle)
        binding.subtitle.text = subtitle
      }
    }

    fun bindDescription(entity: PersonListItem) {
      // All three views are shown first; the controller created below then works with the
      // description text it is given.
      showAll(binding.description, binding.seeLessTextView, binding.seeMoreTextView)

      descriptionPresenter = ExpandableDescriptionController(binding).apply {
        val description = when {
          // The biography is used only for authors or narrators, with the author-profile flag on
          // and person view active; it may be null even when the item has a description.
          entity.isAuthorOrNarrator && flags.isAuthorProfile() && isPersonView() -> entity.personProfile?.biography
          else -> entity.description
        }
        bindDescription(description)
      }
    }

    fun bindPersonName(name: String?) {
      // With the author-profile flag on, the initials view is shown even for an empty name.
      if (!flags.isAuthorProfile() && name.isNullOrEmpty()) {
        hideAll(binding.personNameInitials)
      } else {
        showAll(binding.personNameInitials)
        binding.personNameInitials.text = name
      }
    }

    // The callback runs only on a failed load, where it binds the initials; on success the
    // initials are hidden and the picture's colours tint the background instead.
    fun loadPersonCover(url: String?, onLoaded: (() -> Unit)?) {
      binding.personCover.visibility = View.VISIBLE
      val request = ImageRequest.Builder(binding.personCover.context).apply {
        data(url)
        crossfade(true)
        placeholder(SyraFenR.drawable.person_cover_background)
        error(SyraFenR.drawable.header_cover_background_rounded_nonverified)
        fallback(SyraFenR.drawable.header_cover_background_rounded_nonverified)
        transformations(largeCorner)
        target(binding.personCover)
        // The background is pink on error, but on success it is set asynchronously from the
        // palette.
        listener(
          onError = { _, _ ->
            // Without a picture the initials stay on a pink background
            onLoaded?.invoke()
            binding.bookCoversBackground.setBackgroundColorRes(R.color.pink_40)
          },
          onSuccess = { _, _ ->
            binding.personCover.background = null
            hideAll(binding.personNameInitials)
            binding.personCover.drawable?.toBitmap()?.let { applyPaletteColor(it) }
          }
        )
      }.build()
      Coil.imageLoader(binding.personCover.context).enqueue(request)
    }

    fun loadCover(
      v: ImageView,
      model: String?,
      @DrawableRes placeholderRes: Int,
      isPodcast: Boolean,
      onLoaded: (() -> Unit)?
    ) {
      // A null URL hides this cover view and starts no request, so a list with fewer than three
      // covers shows fewer views.
      if (model == null) {
        v.visibility = View.GONE
        return
      }
      v.visibility = View.VISIBLE

      Coil.imageLoader(v.context).enqueue(
        ImageRequest.Builder(v.context).apply {
          data(model)
          target(v)
          placeholder(placeholderRes)
          crossfade(true)
          transformations(if (isPodcast) smallCorner else tinyCorner)
          // The listener is attached only when a callback is given; it fires on success alone, so
          // a failed load never runs the callback.
          onLoaded?.let {
            listener(ImageLoadListener(v, it))
          }
        }.build()
      )
    }

    fun bindImages(entity: PersonListItem) {
      with(entity) {
        // Authors and narrators get the person layout only when the author-profile flag is on;
        // everything else gets the book-cover stack.
        if (flags.isAuthorProfile() && isAuthorOrNarrator) {
          // Without a profile, or outside person view, a static drawable and the initials are
          // shown and no network request is made.
          if (personProfile != null && isPersonView()) {
            loadPersonCover(url = personProfile?.pictureUrl) {
              bindPersonName(name = initials)
            }
          } else {
            bindPersonName(name = initials)
            binding.personCover.setImageDrawable(
              binding.getDrawable(SyraFenR.drawable.header_cover_background_rounded_nonverified)
            )
            binding.bookCoversBackground.setBackgroundColorRes(R.color.surface01)
          }
        } else {
          // Covers are requested from index 2 down to 0; only the front cover at index 0 drives
          // the background tint.
          loadCover(
            v = binding.bookCover3,
            model = entity.topCovers?.getOrNull(2),
            placeholderRes = SyraFenR.drawable.header_cover_3_background,
            isPodcast = entity.type == VerticalListType.PODCAST,
            onLoaded = null
          )

          loadCover(
            v = binding.bookCover2,
            model = entity.topCovers?.getOrNull(1),
            placeholderRes = SyraFenR.drawable.header_cover_2_background,
            isPodcast = entity.type == VerticalListType.PODCAST,
            onLoaded = null
          )

          loadCover(
            v = binding.bookCover1,
            model = entity.topCovers?.getOrNull(0),
            placeholderRes = SyraFenR.drawable.header_cover_1_background,
            isPodcast = entity.type == VerticalListType.PODCAST
          ) {
            binding.bookCover1.drawable?.toBitmap()?.let { applyPaletteColor(it) }
          }
        }
      }
    }

    // Step order follows the layout; bindImages comes last, because a failed picture load binds
    // the initials afterwards.
    if (entity is PersonListItem) {
      bindTitle(entity)
      bindFollowButton(
        followInfo = entity.followInfo,
        followStatus = entity.followStatus,
        isPersonView = flags.isAuthorProfile() && entity.isAuthorOrNarrator && entity.personProfile != null,
        previewMode = isPreviewModeOn
      )
      bindSubtitle(entity)
      bindDescription(entity)
      bindImages(entity)
    } else {
      // error() throws an IllegalStateException, so only PersonListItem headers may use this
      // class.
      error("You tried to bind another VerticalListHeader in the DefaultVerticalListHeader")
    }
  }

  override fun hide() {
    // INVISIBLE keeps the header's space in the layout, unlike GONE.
    binding.defaultHeaderGroup.visibility = View.INVISIBLE
  }

  fun forwardTouchEvent(event: MotionEvent) {
    descriptionPresenter?.handleTouch(event)
  }

  /**
   * Person view is on when the settings report a lock, or when the author-profile flag is set.
   */
  private fun isPersonView() =
    firebaseRemoteConfigRepo.isLocked() || flags.isAuthorProfile()

  private fun onFollowClicked(
    followStatus: Resource<FollowStatus>,
    isPersonView: Boolean
  ) {
    // Reports false as the following state when status data is missing.
    onClickListener.onVisibilityChanged(
      followStatus.data?.isFollowing == true,
      isPersonView
    )
  }

  /**
   * Palette generates on a background thread and calls back with the colour. In dark theme it
   * tries dark vibrant, then dark muted, then the default colour; light theme uses the light pair.
   * A null palette leaves the default colour on the background.
   */
  fun applyPaletteColor(bitmap: Bitmap) {
    val context = binding.root.context
    val defaultColor = ContextCompat.getColor(
      context,
      com.example.base.uicomponents.R.color.default_cover_fallback_color
    )

    var vibrantColor = defaultColor
    Palette.from(bitmap).generate { palette ->
      palette?.let {
        vibrantColor = if (context.isSystemInDarkTheme()) {
          it.getDarkVibrantColor(it.getDarkMutedColor(vibrantColor))
        } else {
          it.getLightVibrantColor(it.getLightMutedColor(vibrantColor))
        }
      }
      binding.bookCoversBackground.setBackgroundColor(vibrantColor)
    }
  }

  /**
   * Clears the view's background on success so the placeholder backdrop no longer shows behind the
   * loaded image, then runs the callback.
   */
  private class ImageLoadListener(
    private val view: ImageView,
    private val onLoaded: () -> Unit
  ) : ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
      view.background = null
      onLoaded()
    }
  }
}
