/*
 * Shows a single profile header row in a RecyclerView and redraws it whenever the profile, the
 * follow status or the online state changes. The adapter keeps the latest Profile, follow status
 * and online flag. Each setter stores its value and calls refresh, which rebinds row 0 so that
 * onBindViewHolder hands all three, plus the view model and listener, to ProfileViewHolder.bind.
 * bind runs its steps in a fixed order, so later steps can override the alpha and enabled state
 * that earlier ones set. Taps on the header go either to the view model or to the optional
 * listener.
 */
package com.galdemex.profile.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.profile.binding.ProfileHeaderBinding
import coil.Coil
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.profile.Profile
import com.galdemex.base.models.syrafen.FollowStatus
import com.galdemex.base.ui.R
import com.galdemex.base.util.showAll
import com.galdemex.profile.R.drawable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

class ProfileAdapter(
    private val viewModel: ProfileViewModel,
    private val listener: ProfileAdapterListener?
) :
    RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder>() {

    /**
     * Null until setProfile is called; while null, only the follow-row content descriptions and
     * click handlers are bound.
     */
    private var profile: Profile? = null
    /**
     * Null until setFollowStatus is called; while null, the follow-button block in
     * bindProfileDetails is skipped.
     */
    private var followStatus: Resource<FollowStatus>? = null

    /**
     * Starts true, so the follow rows and the add-name button are enabled before the first
     * setOnline call.
     */
    private var online = true

    private fun refresh() {
        // A non-empty payload lets the default item animator reuse the same holder instead of
        // cross-fading a copy; the payload overload is not overridden, so the full bind still
        // runs.
        notifyItemChanged(0, Unit)
    }

    /**
     * Exactly one row, the header, which is why refresh always targets position 0.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(
        holder: ProfileViewHolder,
        position: Int
    ) {
        holder.bind(viewModel, profile, online, listener, followStatus)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfileViewHolder {
        // The root is not attached here because RecyclerView attaches item views itself.
        val binding =
            ProfileHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ProfileViewHolder(binding)
    }

    fun clearPictureUrl() {
        // The URL stays non-null, so the next bind still calls loadPicture rather than skipping
        // it; with no profile set, this only rebinds.
        profile?.pictureUrl = ""
        refresh()
    }

    class ProfileViewHolder(private val binding: ProfileHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            viewModel: ProfileViewModel,
            profile: Profile?,
            online: Boolean,
            listener: ProfileAdapterListener?,
            followStatus: Resource<FollowStatus>?,
        ) {
            // Order matters: preview mode and a public user id run after the online step, so they
            // can disable views that the online step enabled.
            updateAddNameState(online)
            updateFollowCounts(viewModel.isPreviewMode(), viewModel.isNewProfileFlagEnabled())
            bindProfileDetails(binding, profile, viewModel, listener, followStatus)
            dimFollowViews(viewModel)
        }

        private fun updateAddNameState(online: Boolean) {
            setViewsEnabled(online, 0.5f, binding.clFollowing, binding.clFollowers, binding.btnAddName)
            setAddNameColor(online, binding.btnAddName)
        }

        private fun updateFollowCounts(
            previewMode: Boolean,
            newProfileFlagEnabled: Boolean
        ) {
            // In preview mode the counts read zero and the follow views are disabled at 0.8 alpha,
            // even when online.
            if (previewMode) {
                binding.tvFollowingText.visibility = View.VISIBLE
                binding.tvFollowingNumber.text = "0"
                if (newProfileFlagEnabled) {
                    showAll(binding.viewDiv, binding.clFollowers)
                    binding.tvFollowersNumber.text = "0"
                }
                setViewsEnabled(false, 0.8f, binding.btnAddName, binding.clFollowing, binding.clFollowers)
            }
        }

        private fun dimFollowViews(
            viewModel: ProfileViewModel
        ) {
            val publicId = viewModel.getPublicUserId()
            // With any non-empty public user id, the follow rows are disabled last; disabled views
            // do not fire the click listeners set in bindProfileDetails.
            if (publicId.isNullOrEmpty().not()) {
                setViewsEnabled(
                    false,
                    0.8f,
                    binding.clFollowing,
                    binding.clFollowers
                )
            }
        }

        private fun setViewsEnabled(
            isEnabled: Boolean,
            opacity: Float,
            vararg views: View
        ) {
            views.forEach {
                // Enabled views are fully opaque and disabled ones take the given opacity, for
                // example 0.5 when offline.
                it.alpha = if (isEnabled) 1.0f else opacity
                it.isEnabled = isEnabled
            }
        }

        private fun setAddNameColor(
            online: Boolean,
            view: View
        ) {
            val color = if (online) {
                R.color.pink_30
            } else {
                R.color.pink_10
            }
            view.setBackgroundColor(ContextCompat.getColor(view.context, color))
        }

        private fun bindProfileDetails(
            binding: ProfileHeaderBinding,
            profile: Profile?,
            model: ProfileViewModel,
            listener: ProfileAdapterListener?,
            followStatus: Resource<FollowStatus>?,
        ) {
            // These are set before the null check, so accessibility text and click handlers exist
            // even before a profile arrives.
            binding.clFollowing.contentDescription =
                binding.clFollowing.context.getString(R.string.acc_following_button_profile, profile?.followingCount)
            binding.clFollowers.contentDescription =
                binding.clFollowers.context.getString(R.string.acc_followers_button_profile, profile?.followersCount)

            binding.clFollowing.setOnClickListener { openFollowing(model, it) }
            binding.clFollowers.setOnClickListener { openFollowers(model, it) }

            // only bind userDetails if profile is available
            if (profile != null) {
                binding.tvName.text = getGreeting(binding.root, profile, model)
                // A null URL skips loading and leaves whatever the image view already shows.
                profile.pictureUrl?.let { loadPicture(it) }

                if (model.isAnonymousUser()) {
                    binding.tvFollowingText.visibility = View.VISIBLE
                    binding.tvFollowingNumber.text = profile.followingCount.toString()

                    // An anonymous user sees followers only with the new-profile flag on and no
                    // public user id.
                    if (model.isNewProfileFlagEnabled() && !model.hasPublicUserId()) {
                        binding.clFollowers.visibility = View.VISIBLE
                        binding.viewDiv.visibility = View.VISIBLE
                        binding.tvFollowersNumber.text = profile.followersCount.toString()
                    }
                }

                // With a public user id, the follow button appears only when the redesign flag is
                // on, the user is anonymous and a follow status has been set.
                if (model.hasPublicUserId()) {
                    binding.btnAddName.visibility = View.GONE
                    binding.tvFollowingText.visibility = View.VISIBLE
                    if (model.isProfileRedesignEnabled()) {
                        if (model.isAnonymousUser()) {
                            // Returns from the whole method when no status is known yet; the next
                            // setFollowStatus rebinds.
                            val status = followStatus ?: return
                            val viewState = model.mapFollowStatus(status)
                            // Only an explicit true counts as following, so null data, as while
                            // loading, shows the not-following state.
                            val isFollowing = (viewState.data == true)
                            // The count from the follow status wins; for example, with status data
                            // null and followersCount 12, the text is 12.
                            binding.tvFollowersNumber.text = (status.data?.followers ?: profile.followersCount).toString()
                            binding.clFollowers.visibility = View.VISIBLE
                            binding.viewDiv.visibility = View.VISIBLE
                            binding.btnFollowUser.setFollowState(
                                isFollowing,
                                R.string.acc_following_entity_from_profile,
                                R.string.acc_following_entity_from_profile_unfollow,
                                profile.firstName ?: ""
                            )
                            binding.btnFollowUser.visibility = View.VISIBLE
                            binding.btnFollowUser.setViewState(viewState)
                            // isFollowing is captured at bind time, and each rebind replaces the
                            // listener, so it tracks the latest status.
                            binding.btnFollowUser.setOnClickListener { onFollowToggle(profile, model, isFollowing, it) }
                        }
                    }
                } else {
                    binding.btnFollowUser.visibility = View.GONE
                    binding.btnAddName.visibility = View.VISIBLE
                    binding.layProfilePic.layAddName.visibility = View.VISIBLE
                    binding.btnAddName.text = getActionLabel(binding.root, profile)
                    binding.btnAddName.setOnClickListener { onAddNameTapped(listener, it) }
                    binding.layProfilePic.btnSkip.setOnClickListener { onSkipTapped(listener, it) }
                }
            }
        }

        private fun getGreeting(
            view: View,
            profile: Profile,
            viewModel: ProfileViewModel
        ): String {
            // A public user id shows the full name; otherwise a preview-mode greeting takes
            // precedence over a valid name.
            return if (viewModel.hasPublicUserId()) {
                "${profile.firstName} ${profile.lastName}"
            } else {
                if (viewModel.isPreviewMode()) {
                    view.resources.getString(R.string.hi_there)
                } else if (profile.isValidName) {
                    "${view.resources.getString(R.string.hi_to_user)} ${profile.firstName}!"
                } else {
                    view.resources.getString(R.string.what_should_we_call_you)
                }
            }
        }

        private fun getActionLabel(
            view: View,
            profile: Profile
        ) =
            view.resources.getString(
                if (profile.isValidName) {
                    R.string.edit_profile
                } else {
                    R.string.add_my_name
                }
            )

        private fun loadPicture(url: String) {
            val imageView = binding.layProfilePic.ivPic
            // Uses Coil's shared loader for this context instead of building a new one per bind.
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .crossfade(100)
                .apply {
                    // The placeholder and error drawables are the same, so a failed load looks the
                    // same as a pending one.
                    transformations(CircleCropTransformation())
                    placeholder(drawable.ic_user_white)
                    error(drawable.ic_user_white)
                }
                .build()
            // enqueue returns at once; the image is set on the view when the request completes.
            imageLoader.enqueue(request)
        }

        private fun openFollowing(
            viewModel: ProfileViewModel,
            view: View
        ) {
            viewModel.onListOfEntityClicked()
        }

        private fun openFollowers(viewModel: ProfileViewModel, view: View) {
            viewModel.onFollowersClicked()
        }

        private fun onFollowToggle(
            profile: Profile,
            viewModel: ProfileViewModel,
            isAlreadyFollowing: Boolean,
            view: View,
        ) {
            // A null isFollowing counts as false and a null follower count as 0; both are sent
            // together with the follow state captured at bind time.
            viewModel.onFollowClicked(
                profile.isFollowing == true,
                profile.followersCount ?: 0,
                isAlreadyFollowing
            )
        }

        private fun onAddNameTapped(
            listener: ProfileAdapterListener?,
            view: View
        ) {
            // With no listener, add-name taps do nothing.
            listener?.onAddNameClicked()
        }

        private fun onSkipTapped(
            listener: ProfileAdapterListener?,
            view: View
        ) {
            listener?.onSkipClicked()
        }
    }

    fun setFollowStatus(followStatus: Resource<FollowStatus>) {
        this.followStatus = followStatus
        refresh()
    }

    fun setOnline(online: Boolean) {
        // Rebinds only on an actual change, so repeated reports of the same state cause no redraw.
        if (this.online != online) {
            this.online = online
            refresh()
        }
    }

    fun setProfile(userProfile: Profile) {
        // Keeps a reference to this object; clearPictureUrl later changes it in place.
        profile = userProfile
        refresh()
    }

    /**
     * Implemented by the host to handle the add-name and skip taps that are not routed through the
     * view model.
     */
    interface ProfileAdapterListener {
        fun onAddNameClicked()
        fun onSkipClicked()
    }
}
