/*
 * Pages follower entities into a RecyclerView and binds each row's title, circular avatar, follow
 * button and remove button. The adapter only creates and binds view holders. Every user action on
 * a row goes to the FollowerActionListener passed in, so the owning screen decides what follow,
 * remove and open-profile do. Rows are matched by id and compared for content with equals, so a
 * changed follow state rebinds the same row instead of moving it.
 */
package com.galdemex.profile.followers.ui

import profile.buildAccessibilityText
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.request.ImageRequest
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.viewentities.BookRowEntityType
import com.galdemex.base.ui.R
import com.galdemex.base.util.setAccessibilityDisabled
import com.galdemex.base.util.showAll
import com.galdemex.profile.R as ProfileR
import databinding.FollowerListItemBinding
import app.follower.FollowerEntity
import coil.transform.CircleCropTransformation

internal class FollowerListAdapter(
    private val followerEntityCallBacks: FollowerActionListener,
    private val imageLoader: ImageLoader
) :
    PagingDataAdapter<FollowerEntity, FollowerListAdapter.FollowerViewHolder>(DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: FollowerViewHolder, position: Int) {
        // Paging returns null for a placeholder that is not loaded yet, and such a position is
        // skipped instead of bound.
        getItem(position)?.let { holder.bind(it, imageLoader, followerEntityCallBacks) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowerViewHolder {
        // The row is inflated without attaching it to the parent, because RecyclerView adds the
        // item view itself.
        val itemBinding = FollowerListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FollowerViewHolder(itemBinding)
    }

    class FollowerViewHolder(private val binding: FollowerListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            follower: FollowerEntity,
            imageLoader: ImageLoader,
            viewCallbacks: FollowerActionListener
        ) {
            binding.apply {
                contentGroup.visibility = View.VISIBLE

                titleTextView.text = follower.title
                typeTextView.text = typeTextView.context.getString(R.string.list_of_entities_user)
                with(binding) {
                    // Coil loads the avatar straight into the image view, cropped to a circle. The
                    // same user icon shows while loading and if the load fails.
                    val imageRequest = ImageRequest.Builder(searchResultImageView.context)
                        .data(follower.image)
                        .target(searchResultImageView)
                        .transformations(CircleCropTransformation())
                        .placeholder(ProfileR.drawable.ic_user_white)
                        .error(ProfileR.drawable.ic_user_white)
                        .build()

                    imageLoader.enqueue(imageRequest)
                }

                setupListeners(follower, viewCallbacks)
            }
        }

        private fun setupListeners(
            follower: FollowerEntity,
            viewCallbacks: FollowerActionListener
        ) {
            with(binding) {
                showAll(followButton)
                setAccessibilityDisabled(root)
                // The follow button's state and its accessibility descriptions both come from
                // isFollowing, and the follower's title is passed in as the name.
                followButton.setFollowState(
                    isFollowing = follower.isFollowing,
                    followContentdDescrId = R.string.acc_following_entity_from_profile,
                    unfollowContentdDescrId = R.string.acc_following_entity_from_profile_unfollow,
                    name = follower.title
                )
                followButton.setViewState(Resource.success(follower.isFollowing))
                // Each listener captures the follower from this bind, so rebinding a recycled
                // holder replaces it with the new row's entity.
                followButton.setOnClickListener { viewCallbacks.onFollowButtonClick(follower) }

                removeButton.contentDescription =
                    removeButton.context.getString(
                        R.string.acc_followers_list_remove_follower,
                        follower.title
                    )
                removeButton.setOnClickListener { viewCallbacks.onRemoveClick(follower) }

                // A tap on the whole row opens the profile, and its spoken description is built
                // from the title and the user row type.
                root.contentDescription = buildAccessibilityText(follower.title, BookRowEntityType.USER, root)
                root.setOnClickListener { viewCallbacks.onOpenProfileClick(follower) }
            }
        }
    }

    private companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FollowerEntity>() {

            // The same id means the same follower row, even if other fields changed.
            override fun areItemsTheSame(
                oldItem: FollowerEntity,
                newItem: FollowerEntity
            ): Boolean =
                oldItem.id == newItem.id

            // Any difference found by equals, such as a flipped isFollowing, triggers a rebind of
            // that row.
            override fun areContentsTheSame(
                oldItem: FollowerEntity,
                newItem: FollowerEntity
            ): Boolean =
                oldItem == newItem
        }
    }
}
