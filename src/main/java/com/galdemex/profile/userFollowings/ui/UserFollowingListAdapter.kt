/*
 * Shows a paged list of followed entities and picks a row layout for each item from its type.
 * getItemViewType maps each item's type to a BookRowEntityType ordinal. onCreateViewHolder turns
 * that ordinal back into a holder: an EntityViewHolder for authors, narrators and users, and a
 * BookRowViewHolder for any other type. onBindViewHolder casts the holder using the same ordinal,
 * so the two mappings must change together. Row and follow-button taps are forwarded to the
 * BookRowActionListener, and DiffUtil matches items by id.
 */
package com.galdemex.profile.userFollowings.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.bookrow.BookRowActionListener
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.galdemex.base.explore.viewholders.BookRowViewHolder
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.viewentities.BookRowEntity
import com.galdemex.base.models.viewentities.BookRowEntityType
import com.galdemex.base.models.viewentities.toBookRowEntityType
import com.galdemex.base.ui.R
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.setAccessibilityDisabled
import com.galdemex.base.util.showAll
import com.galdemex.profile.R as ProfileR
import databinding.UserFollowingItemBinding
import featureflags.Flags
import user.following.UserFollowingEntity
import storefront.toBookRowEntity
import profile.buildAccessibilityText

class UserFollowingListAdapter(
    private val viewCallbacks: BookRowActionListener,
    private val imageLoader: ImageLoader,
    private val flags: Flags
) : PagingDataAdapter<UserFollowingEntity, RecyclerView.ViewHolder>(
    entityDiffCallback
) {
    /**
     * Both flags are read once, when the adapter is built, and are passed to bindBookRow as
     * isCompact and isHighlighted for series and podcast rows.
     */
    private val showFollowButtons = flags.isBookshelfDeltaSync()
    private val showFollowCounts = flags.isMyLibraryDeltaSync()

    /**
     * getItem gives null for a paging placeholder, in which case a null type is handed to
     * toBookRowEntityType, so placeholders still get a view type.
     */
    override fun getItemViewType(position: Int): Int {
        val entity = getItem(position)
        return entity?.type.toBookRowEntityType().ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items, which paging uses for placeholders, return before any binding.
        val item = getItem(position) ?: return
        // The casts below rely on onCreateViewHolder having built an EntityViewHolder for AUTHOR,
        // NARRATOR and USER; any mismatch throws ClassCastException.
        when (getItemViewType(position)) {
            BookRowEntityType.AUTHOR.ordinal -> {
                bindEntity(
                    holder as EntityViewHolder,
                    item.toBookRowEntity(),
                    viewCallbacks,
                    BookRowEntityType.AUTHOR,
                    R.drawable.ic_author
                )
            }
            BookRowEntityType.NARRATOR.ordinal -> {
                bindEntity(
                    holder as EntityViewHolder,
                    item.toBookRowEntity(),
                    viewCallbacks,
                    BookRowEntityType.NARRATOR,
                    R.drawable.ic_narrator
                )
            }
            // No default image is passed, so bindEntity loads the user's photo URL instead.
            BookRowEntityType.USER.ordinal -> {
                bindEntity(
                    holder as EntityViewHolder,
                    item.toBookRowEntity(),
                    viewCallbacks,
                    BookRowEntityType.USER
                )
            }

            BookRowEntityType.SERIES.ordinal, BookRowEntityType.PODCAST.ordinal -> {
                bindSeriesOrPodcast(holder as BookRowViewHolder, position)
            }
        }
    }

    private fun bindSeriesOrPodcast(holder: BookRowViewHolder, position: Int) {
        // The item is fetched again by position; a null here also ends binding.
        val entity = getItem(position) ?: return
        holder.bindBookRow(
            entity.toBookRowEntity(),
            viewCallbacks,
            null,
            isCompact = showFollowButtons,
            isHighlighted = showFollowCounts
        )
        holder.apply {
            setAccessibilityDisabled(binding.root)
            // Anything that is not a podcast is described as a series
            val entityType = when (entity.type) {
                // The match is exact and case-sensitive against lowercased enum names. Example:
                // "podcast" gives PODCAST, but "Podcast" falls to the else branch and is read out
                // as a series.
                BookRowEntityType.SERIES.name.lowercase() -> BookRowEntityType.SERIES
                BookRowEntityType.PODCAST.name.lowercase() -> BookRowEntityType.PODCAST
                else -> BookRowEntityType.SERIES
            }
            binding.root.contentDescription = buildAccessibilityText(
                entity.title,
                entityType,
                binding.root,
                entity.description
            )

            binding.followButton.apply {
                // Here isFollowing is a plain value, so it is wrapped in a successful Resource
                // before being set.
                setViewState(Resource.success(entity.isFollowing))
                setFollowState(
                    isFollowing = entity.isFollowing,
                    followContentdDescrId = R.string.acc_following_entity_from_profile,
                    unfollowContentdDescrId = R.string.acc_following_entity_from_profile_unfollow,
                    name = entity.title
                )
            }
        }
    }

    /**
     * defaultImage is used only for AUTHOR and NARRATOR, whose image is that drawable rather than
     * a URL. Any other type loads userImageUrl cropped to a circle, with the white user icon as
     * both placeholder and error image.
     */
    private fun bindEntity(
        viewHolder: EntityViewHolder,
        item: BookRowEntity,
        viewCallbacks: BookRowActionListener,
        type: BookRowEntityType,
        defaultImage: Int? = null
    ) {
        with(viewHolder.binding) {
            setAccessibilityDisabled(root)

            // decoratedTitle is used when present, with title as the fallback.
            titleText.text = item.decoratedTitle ?: item.title

            with(searchResultImageView) {
                if (type == BookRowEntityType.AUTHOR || type == BookRowEntityType.NARRATOR) {
                    if (defaultImage != null) {
                        imageLoader.enqueue(
                            ImageRequest.Builder(context)
                                .data(defaultImage)
                                .target(this)
                                .build()
                        )
                    }
                } else {
                    imageLoader.enqueue(
                        ImageRequest.Builder(context)
                            .data(item.userImageUrl)
                            .target(this)
                            .transformations(CircleCropTransformation())
                            .placeholder(ProfileR.drawable.ic_user_white)
                            .error(ProfileR.drawable.ic_user_white)
                            .build()
                    )
                }
            }

            // Only AUTHOR and NARRATOR get their own label; USER and every other type are labelled
            // as a user.
            typeText.text = when (type) {
                BookRowEntityType.AUTHOR -> root.context.getString(
                    R.string.list_of_entities_author
                )
                BookRowEntityType.NARRATOR -> root.context.getString(
                    R.string.list_of_entities_narrator
                )
                else -> root.context.getString(R.string.list_of_entities_user)
            }

            bindItemContent(this, item, viewCallbacks)
            bindFollowButton(this, item, viewCallbacks)
        }
    }

    private fun bindItemContent(
        binding: UserFollowingItemBinding,
        entity: BookRowEntity,
        callbacks: BookRowActionListener
    ) {
        with(binding) {
            // A null title becomes an empty string before the accessibility text is built.
            root.contentDescription =
                buildAccessibilityText(entity.title ?: "", entity.entityType, binding.root)

            // Each bind installs a fresh listener that captures this row's entity, replacing the
            // one left by the recycled row.
            root.setOnClickListener {
                callbacks.onBookClick(entity)
            }
        }
    }

    private fun bindFollowButton(
        binding: UserFollowingItemBinding,
        entity: BookRowEntity,
        callbacks: BookRowActionListener
    ) {
        // A null Resource means the row has no follow state, and the button is hidden.
        val isFollowingResource = entity.isFollowing
        if (isFollowingResource != null) {
            binding.followButton.apply {
                // A recycled holder may arrive with the button hidden by an earlier item, so the
                // button is shown again on every bind that has follow state.
                showAll(this)
                setViewState(isFollowingResource)
                setFollowState(
                    isFollowing = isFollowingResource.data ?: false,
                    followContentdDescrId = R.string.acc_following_entity_from_profile,
                    unfollowContentdDescrId = R.string.acc_following_entity_from_profile_unfollow,
                    name = entity.title ?: ""
                )
                // The follow button's tap goes to onBookLongClick with the row's entity,
                // separately from the row tap, which goes to onBookClick.
                setOnClickListener {
                    callbacks.onBookLongClick(entity)
                }
            }
        } else {
            hideAll(binding.followButton)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is an ordinal from getItemViewType, so values()[viewType] reverses it; an
        // out-of-range value would throw.
        return when (BookRowEntityType.values()[viewType]) {
            BookRowEntityType.AUTHOR -> {
                EntityViewHolder(UserFollowingItemBinding.inflate(layoutInflater, parent, false))
            }
            BookRowEntityType.NARRATOR -> {
                EntityViewHolder(UserFollowingItemBinding.inflate(layoutInflater, parent, false))
            }
            BookRowEntityType.USER -> {
                EntityViewHolder(UserFollowingItemBinding.inflate(layoutInflater, parent, false))
            }
            else -> {
                // SERIES, PODCAST and any other type get a BookRowViewHolder from its factory.
                BookRowViewHolder.create(parent, layoutInflater)
            }
        }
    }

    companion object {
        /**
         * Items are the same when their ids match; contents are compared with equals, so any
         * difference equals detects rebinds that row.
         */
        private val entityDiffCallback = object : DiffUtil.ItemCallback<UserFollowingEntity>() {
            override fun areItemsTheSame(
                oldItem: UserFollowingEntity,
                newItem: UserFollowingEntity
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: UserFollowingEntity,
                newItem: UserFollowingEntity
            ) = oldItem == newItem
        }
    }

    class EntityViewHolder(val binding: UserFollowingItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
