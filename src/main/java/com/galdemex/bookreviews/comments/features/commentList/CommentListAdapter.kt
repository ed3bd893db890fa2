/*
 * Feeds paged comments into a RecyclerView and draws each row in one of two ways, chosen for the
 * whole list by the redesign flag given at construction. onCreateViewHolder builds either a
 * Compose-backed holder that hands off to CommentViewHandler, or a view-binding holder that sets
 * text, icons and click handlers itself. onBindViewHolder then sends each loaded item to the
 * matching holder's bind. Both paths report user actions to the same CommentActionListener. The
 * DiffUtil callback lets paging updates match rows by comment id and redraw a row only when its
 * entity is no longer equal.
 */
package com.galdemex.bookreviews.comments.features.commentList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import bookreviews.isLikeReactedByUser
import viewclick.setDebouncedClickListener
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.galdemex.base.database.commentlist.Like
import com.galdemex.base.util.formatRelativeTime
import com.galdemex.base.util.getColor
import com.galdemex.emotions.R
import comments.CommentEntity
import app.reviews.databinding.CommentListItemBinding
import profile2.ProfileEditType
import app.ui.views.getActionImage
import app.ui.views.getConstraintLayout
import app.ui.views.getDateText
import app.ui.views.getDescriptionText
import app.ui.views.getDurationText
import app.ui.views.getPrimaryImage
import app.ui.views.getSecondaryImage
import app.ui.views.getTertiaryImage
import app.ui.views.getTitleText

class CommentListAdapter(
    private val commentListener: CommentActionListener,
    private val shouldShowPublicProfile: Boolean,
    private val isRedesignEnabled: Boolean,
    private val imageLoader: ImageLoader
) : PagingDataAdapter<CommentEntity, RecyclerView.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for an item that is not loaded yet, and in that case nothing is
        // bound.
        getItem(position)?.let { comment ->
            when (holder) {
                is CommentViewHolder -> {
                    holder.bind(comment, shouldShowPublicProfile)
                }

                is ComposeViewHolder -> {
                    holder.bind(comment, commentListener)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is ignored and the flag alone picks the holder, so every row in one adapter is
        // of the same kind.
        return when (isRedesignEnabled) {
            true -> ComposeViewHolder(
                view = ComposeView(layoutInflater.context),
                shouldShowPublicProfile = shouldShowPublicProfile
            )

            // On this branch the redesign flag is always false, so the redesign branches inside
            // CommentViewHolder are not taken for holders built here.
            false -> CommentViewHolder(
                binding = CommentListItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                commentListener = commentListener,
                isRedesignEnabled = isRedesignEnabled,
                imageLoader = imageLoader
            )
        }
    }

    /**
     * Every app.ui.views getter returns a nullable view, so each step is a safe call and is
     * skipped when the layout lacks that view. Because rows are recycled, bind sets both states of
     * the background, icons and visibility rather than only the one that applies.
     */
    class CommentViewHolder(
        private val binding: ViewBinding,
        private val commentListener: CommentActionListener,
        private val isRedesignEnabled: Boolean,
        private val imageLoader: ImageLoader,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(comment: CommentEntity, showPublicProfile: Boolean) {
            val context = binding.root.context
            binding.getDurationText(false)?.text =
                comment.createdAt.formatRelativeTime(context)

            binding.getTitleText()?.text = comment.text

            // Under the old design the current user's row gets a highlight, a trash action, a pen
            // and the "you" label. The pen is made visible again because the else branch hides it.
            if (comment.isCurrentUser && !isRedesignEnabled) {
                binding.getConstraintLayout()
                    ?.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.review_background_user
                        )
                    )
                binding.getActionImage(false)?.setImageResource(R.drawable.ic_regular_trash)
                binding.getPrimaryImage()?.setImageResource(R.drawable.ic_regular_pen)
                binding.getDateText(false)?.text = context.resources.getString(com.galdemex.base.ui.R.string.user_name_you)
                binding.getPrimaryImage()?.visibility = View.VISIBLE
            } else {
                // For others' comments the pen is hidden and a recycled row's highlight is cleared.
                // Under the old design the action becomes a flag.
                binding.getConstraintLayout()?.background = null
                binding.getDateText(false)?.text = comment.user.name
                binding.getPrimaryImage()?.visibility = View.GONE
                if (!isRedesignEnabled) {
                    binding.getActionImage(false)?.setImageResource(R.drawable.ic_flag_empty)
                }
            }

            // When the flag is set, an avatar tap reports PICTURE and a name tap reports NAME,
            // both through onLikeToggled. Otherwise no listener is attached.
            if (showPublicProfile) {
                binding.getSecondaryImage(false)?.setOnClickListener {
                    onPictureClick(comment, it)
                }
                binding.getDateText(false)?.setOnClickListener {
                    onNameClick(comment, it)
                }
            }
            // The pen reports onProfileClicked with only the comment's id and text.
            binding.getPrimaryImage()?.let {
                it.setDebouncedClickListener {
                    commentListener.onProfileClicked(comment.id, comment.text)
                }
            }
            // The action image sends the full comment state to onReviewUpdated. This includes
            // isCurrentUser, which is also what selected trash or flag above.
            binding.getActionImage(false)?.let {
                it.setDebouncedClickListener {
                    commentListener.onReviewUpdated(
                        comment.id,
                        comment.text,
                        comment.isCurrentUser,
                        comment.user.profileId,
                        comment.reactionList.isLikeReactedByUser(),
                        comment.reactionList
                    )
                }
            }

            // onReactionClick redraws from this list as captured at bind time, so the icon keeps
            // that state until the row is bound again with new data.
            val reactionList = comment.reactionList
            updateReactionView(binding, reactionList)
            binding.getTertiaryImage(false)?.apply {
                setOnClickListener {
                    onReactionClick(comment, reactionList, it)
                }
            }

            // Avatars load only under the redesign. They are circle-cropped with a 500 ms
            // crossfade, and the grey user icon is both the placeholder and the error image.
            if (isRedesignEnabled) {
                val defaultProfile = com.galdemex.base.ui.R.drawable.ic_user_grey
                binding.getSecondaryImage(false)?.let { secondaryImage ->
                    imageLoader.enqueue(
                        ImageRequest.Builder(secondaryImage.context)
                            .data(comment.profilePicture)
                            .target(secondaryImage)
                            .crossfade(500)
                            .transformations(CircleCropTransformation())
                            .placeholder(defaultProfile)
                            .error(defaultProfile)
                            .build()
                    )
                }
            }
        }

        /**
         * Passes ProfileEditType.PICTURE's value as the third argument; onNameClick does the same
         * with NAME.
         */
        private fun onPictureClick(comment: CommentEntity, view: View) {
            commentListener.onLikeToggled(
                comment.user.profileId,
                comment.isCurrentUser,
                ProfileEditType.PICTURE.value
            )
        }

        private fun onNameClick(comment: CommentEntity, view: View) {
            commentListener.onLikeToggled(
                comment.user.profileId,
                comment.isCurrentUser,
                ProfileEditType.NAME.value
            )
        }

        /**
         * Notifies the listener first, then redraws from the given list.
         */
        private fun onReactionClick(
            comment: CommentEntity,
            reactionList: List<Like>,
            view: View
        ) {
            notifyReaction(comment)
            updateReactionView(binding, reactionList)
        }

        private fun notifyReaction(comment: CommentEntity) {
            commentListener.onReactionsChanged(comment.id, comment.reactionList)
        }

        /**
         * Only the first Like entry drives the display: its userReacted picks the filled or
         * outline icon and its count fills the description. For example, a first entry with
         * userReacted true and count 3 shows the liked icon and "3", while an empty list shows the
         * outline icon and "0". The description is read from this.binding and the icon from the
         * parameter, which every caller passes as that same field.
         */
        private fun updateReactionView(binding: ViewBinding, list: List<Like>) {
            val description = this.binding.getDescriptionText(false)
            if (list.isNotEmpty()) {
                val isReacted = list[0].userReacted
                // Only the redesign also colors the count, with liked or like.
                if (isRedesignEnabled) {
                    binding.getTertiaryImage(false)
                        ?.setImageResource(
                            when (isReacted) {
                                true -> R.drawable.ic_thumbs_up_liked
                                false -> R.drawable.ic_thumbs_up
                            }
                        )
                    description?.setTextColor(
                        when (isReacted) {
                            true -> binding.getColor(R.color.liked)
                            false -> binding.getColor(R.color.like)
                        }
                    )
                } else {
                    binding.getTertiaryImage(false)
                        ?.setImageResource(if (isReacted) R.drawable.ic_liked else R.drawable.ic_unliked)
                }
                description?.text = list[0].count.toString()
            } else {
                if (isRedesignEnabled) {
                    binding.getTertiaryImage(false)
                        ?.setImageResource(R.drawable.ic_thumbs_up)
                    description?.setTextColor(binding.getColor(R.color.like))
                } else {
                    binding.getTertiaryImage(false)?.setImageResource(R.drawable.ic_unliked)
                }
                description?.text = "0"
            }
        }
    }

    /**
     * Each holder owns one CommentViewHandler over its ComposeView, and every bind goes through
     * it.
     */
    class ComposeViewHolder(private val view: ComposeView, private val shouldShowPublicProfile: Boolean) :
        RecyclerView.ViewHolder(view) {

        private val commentViewHandler = CommentViewHandler(
            view, shouldShowPublicProfile
        )

        fun bind(comment: CommentEntity?, listener: CommentActionListener) {
            commentViewHandler.bind(comment, listener)
        }
    }

    companion object {
        /**
         * Matching by id keeps an edited comment in the same row. Content equality uses
         * CommentEntity's ==, so any difference it detects, such as in reactionList, triggers a
         * rebind.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<CommentEntity>() {
            override fun areItemsTheSame(oldItem: CommentEntity, newItem: CommentEntity): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: CommentEntity,
                newItem: CommentEntity
            ): Boolean =
                oldItem == newItem
        }
    }
}
