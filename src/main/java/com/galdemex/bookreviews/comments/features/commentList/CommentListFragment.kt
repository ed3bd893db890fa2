/*
 * Shows one review thread: the review at the top, a paged list of its comments below, and an input
 * for writing a new comment or editing an existing one. A feature flag picks one of two layouts in
 * onCreateView, and every later step reaches its views through nullable getters or `as?` casts on
 * the shared binding. onViewCreated wires LiveData observers on CommentsListViewModel, and
 * resourceState switches the screen between loading, content and error. showContent registers the
 * thread observer that fills the header. After a successful post or delete, the comments are
 * refreshed and the list is rebuilt. Results from the options dialog come back through fragment
 * result listeners and become edit, delete, report or back-navigation actions.
 */
package com.galdemex.bookreviews.comments.features.commentList

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.addCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.views.getActionImage
import app.ui.views.getAuthorText
import app.ui.views.getCommentInput
import app.ui.views.getComposeContainer
import app.ui.views.getSecondaryLayout
import app.ui.views.getContainerGroup
import app.ui.views.getContentLayout
import app.ui.views.getDateText
import app.ui.views.getDescriptionText
import app.ui.views.getDurationText
import app.ui.views.getHeaderView
import app.ui.views.getRatingBar
import app.ui.views.getRecyclerView
import app.ui.views.getReviewHeader
import app.ui.views.getReviewRecyclerView
import app.ui.views.getSecondaryImage
import app.ui.views.getSubtitleText
import app.ui.views.getToolbar
import viewclick.setDebouncedClickListener
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.galdemex.base.database.commentlist.CommentPost
import com.galdemex.base.database.commentlist.Like
import com.galdemex.base.database.commentlist.ThreadOfReviewResponse
import com.galdemex.base.database.emotions.Emotion
import com.galdemex.base.database.reviews.Review
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.models.network.Resource
import com.galdemex.base.models.network.Status
import com.galdemex.base.ui.R
import com.galdemex.base.util.PaddingProvider
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.base.util.formatRelativeTime
import com.galdemex.base.util.getColorCompat
import com.galdemex.base.util.hideAll
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.base.util.navigateIfOnDestination
import com.galdemex.base.util.showAll
import com.galdemex.base.util.user.UserSession
import com.galdemex.bookreviews.comments.features.CommentsListViewModel
import com.galdemex.bookreviews.reviews.modules.reviewlist.ReviewListViewModel
import com.galdemex.bookreviews.user.viewmodels.UserProfileViewModel
import com.galdemex.emotions.R as EmotionsR
import com.galdemex.navigation.NavigationBarHost
import com.galdemex.navigation.R as NavigationR
import com.galdemex.navigation.bottom.BottomNavigationViewModel
import app.comments2.CommentDialogType
import dagger.hilt.android.AndroidEntryPoint
import app.reviews.databinding.FragmentCommentsBinding
import app.reviews.databinding.FragmentCommentsRedesignBinding
import dialog2.DialogResponseObserver
import dialog2.showResumeDownloadsDialog
import emotions.EmotionAdapter
import featureflags.Flags
import app.bottom.BottomInsetHandler
import javax.inject.Inject
import bookimage.hideKeyboard
import bookimage.showKeyboardWhenLaidOut
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.network2.NetworkStateHolder
import bookreviews.CommentAction
import bookreviews.OptionsCommentReturnData
import bookreviews.OptionsReviewReturnData
import bookreviews.ScreenData
import profile2.ProfileEditType
import profile2.ProfileEntryPoint
import profile2.navigateToProfile
import app.review.ui.ReviewTextExpander
import ui.snackbar.showSnackbar

@AndroidEntryPoint
class CommentListFragment :
    Hilt_CommentListFragment(),
    PaddingProvider {

    @Inject
    lateinit var userPref: UserSession

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Its isReviewRedesign answer chooses the binding in onCreateView and is read again by many
     * later branches, which assume it still matches the layout that was inflated.
     */
    @Inject
    lateinit var flag: Flags

    @Inject
    lateinit var expandableReviewHelper: ReviewTextExpander

    @Inject
    lateinit var bottomControllerInsetter: BottomInsetHandler

    /**
     * Typed as the common ViewBinding so either layout fits. Layout-specific views are reached
     * through `as?` casts or the nullable app.ui.views getters, which is why most setup methods
     * return early on null.
     */
    private var binding by autoClearedValue<ViewBinding>()

    private val commentsViewModel: CommentsListViewModel by viewModels()

    /**
     * Internal accessor for collaborators that are handed this fragment, such as the handlers
     * built in setComposeView and bindCommentAdapter, since the property itself is private.
     */
    internal fun commentsViewModel(): CommentsListViewModel = commentsViewModel

    private val userProfileViewModel: UserProfileViewModel by viewModels()

    private val reviewListViewModel: ReviewListViewModel by viewModels()

    /**
     * Scoped to the activity, so it holds the bottom navigation's toolbar visibility;
     * setupBottomInsets reads it once when attaching.
     */
    private val bottomNavigationViewModel: BottomNavigationViewModel by activityViewModels()

    /**
     * Kept so each run of setUpCommentList cancels the previous page collector before launching
     * one for the new adapter.
     */
    private var commentPagesJob: Job? = null

    /**
     * Same cancel-then-relaunch pattern as commentPagesJob, used for the load-state job in
     * bindCommentAdapter.
     */
    private var commentLoadStateJob: Job? = null

    @Inject
    lateinit var networkStateChangeComponent: NetworkStateHolder

    /**
     * A single instance, registered once by addCommentTextWatcher. Because every edit runs
     * updateSendButton, clearing the input after sending also disables the button.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateSendButton()
            // Deleting back to empty still refreshes the button before returning, so the tracking
            // call below is skipped.
            if (s.isNullOrEmpty()) return
            // the first typed character starts a new comment
            if (s.length == 1) commentsViewModel.trackStartWriteComment()
        }

        override fun afterTextChanged(s: Editable?) {
            updateSendButton()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both bindings are inflated with attachToParent false because the returned root is
        // attached by the fragment framework.
        binding = if (flag.isReviewRedesign()) {
            FragmentCommentsRedesignBinding.inflate(inflater, container, false)
        } else {
            FragmentCommentsBinding.inflate(inflater, container, false)
        }
        hideKeyboard()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attach in setupBottomInsets, which runs from onViewCreated.
        bottomControllerInsetter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to this fragment's view lifecycle. With non-blank input, back asks
        // the view model to confirm instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPressed()
        }

        setupToolbar()
        setupBottomInsets()
        // resourceState decides which views are visible. The thread observer is registered only
        // from showContent, so the header is filled only after a SUCCESS.
        observeUserResource()
        setUpCommentList()
        addCommentTextWatcher()
        setupEditFocusListener()
        setupSendButton()
        observeNetworkStates()
        observeSnackbar()
        observeNavigateBack()
        observeDialogMetadata()
        observeNavigation()
        // The result is not observed in this fragment.
        userProfileViewModel.fetchUserProfile()

        if (flag.isReviewRedesign()) {
            // findViewById may return null when the layout has no such view, so the Compose review
            // is set up only when it exists.
            val reviewComposeView = view.findViewById<ComposeView>(EmotionsR.id.newReviewItem)
            reviewComposeView?.let { setComposeView(it) }

            binding.getComposeContainer()?.setThemedContent {
                ComposableSingletons.contentLambda()
            }

            // One result bundle may carry comment data, review data, an edited flag and a deleted
            // flag, and each is checked on its own. For comments, EDIT loads the text into the
            // input and turns on editing mode; any other action goes to onCommentOptionClicked.
            setFragmentResultListener("options_dialog_key") { _, bundle ->
                (bundle.get("options_return_data_key") as OptionsCommentReturnData?)?.let { selectedOption ->
                    if (selectedOption.type == CommentAction.EDIT) {
                        setCommentText(selectedOption.commentText)
                        commentsViewModel.setCommentId(selectedOption.commentId)
                        commentsViewModel.setEditing(true)
                    } else {
                        // The first argument is true only for DELETE.
                        commentsViewModel.onCommentOptionClicked(
                            selectedOption.type == CommentAction.DELETE,
                            selectedOption.commentId,
                            selectedOption.commentText
                        )
                    }
                }

                (bundle.get("options_return_review_data_key") as OptionsReviewReturnData?)?.let { selectedOption ->
                    NavHostFragment.findNavController(this).navigateIfOnDestination(
                        EmotionsR.id.commentListFragment,
                        CommentListDirections.openReport(selectedOption.reviewId)
                    )
                }

                // Runs for every result from this key, even when the bundle carried none of the
                // expected entries.
                commentsViewModel.refreshComments()

                val isEdited = bundle.get("options_return_update_key") as Boolean?
                commentsViewModel.threadOfReview.value?.let {
                    if (isEdited == true) {
                        // Only an explicit true redraws the like icon and count from the thread
                        // currently held by the view model; null or false leaves them unchanged.
                        updateLikeState(it.threadOfReviewData.threadReview)
                    }
                }

                val isDeleted = bundle.get("options_return_delete_key") as Boolean?
                if (isDeleted == true) findNavController().popBackStack(EmotionsR.id.commentListFragment, true)
            }

            // Pairs with the setFragmentResult under the same key in observeNetworkStates. The
            // "reported" value is the review id, which is marked as reported in the review list
            // view model.
            setFragmentResultListener("getReviewId") { _, bundle ->
                reviewListViewModel.updateClientReportedState(bundle.get("reported") as String, true)
            }
        }
    }

    /**
     * Trimming treats whitespace-only input as empty. For example, "   " disables sending and lets
     * back leave without the confirm dialog.
     */
    private fun isCommentEmpty(etWriteComment: EditText) = etWriteComment.text.toString().trim().isEmpty()

    /**
     * The entry point always passed here is ProfileEntryPoint.COMMENTS; the Int entryPoint comes
     * from the caller.
     */
    private fun navigateToProfile(profileId: String, isCurrentUser: Boolean, entryPoint: Int) {
        findNavController().navigateToProfile(
            profileId,
            isCurrentUser,
            entryPoint,
            ProfileEntryPoint.COMMENTS
        )
    }

    private fun observeDialogMetadata() {
        // consume makes each event one-shot, so re-observing after the view is recreated does not
        // show the dialog again.
        commentsViewModel.dialogMetadataEvents.observe(viewLifecycleOwner) { event ->
            event.consume()?.let {
                findNavController().showResumeDownloadsDialog(it)
                showDialog(it)
            }
        }
    }

    /**
     * Returns the response key, or null when the dialog has none; in that case no response
     * observer is attached.
     */
    private fun showDialog(dialogMetadata: DialogMetadata) =
        dialogMetadata.dialogResponseKey?.also { showDialogWithKey(it) }

    private fun showDialogWithKey(key: String) {
        // Each button response is passed on together with its key, so the view model can tell
        // which dialog answered.
        DialogResponseObserver(
            navController = findNavController(),
            viewLifecycleOwner = viewLifecycleOwner,
            responseKey = key
        ).observeResponse(true) { response ->
            commentsViewModel.onDialogButtonClicked(response, key)
        }
    }

    private fun observeNavigateBack() {
        // This event is used here only as a signal to close the keyboard and leave the screen.
        commentsViewModel.clearCommentsFromDB.observe(viewLifecycleOwner) { event ->
            event.consume()?.let {
                hideKeyboard()
                findNavController().popBackStack()
            }
        }
    }

    private fun observeNavigation() {
        commentsViewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let {
                NavHostFragment.findNavController(this).navigate(
                    CommentListDirections.openReviewInfo(ReviewSourceType.COMMENT_LIST)
                )
            }
        }
    }

    private fun observeSnackbar() {
        // The snackbar is anchored to the activity's bottom navigation container. If the activity
        // is not a NavigationBarHost, the message is dropped.
        commentsViewModel.commentEvents.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let {
                (activity as? NavigationBarHost)?.bottomNavigationContainer?.let { rootView ->
                    rootView.showSnackbar(getString(it.messageRes))
                }
            }
        }
    }

    private fun observeThreadOfReview() {
        // Only a value that is neither loading nor in error is drawn into the header.
        commentsViewModel.threadOfReview.observe(viewLifecycleOwner) { threadOfReview ->
            threadOfReview?.let {
                if (!threadOfReview.isError && !threadOfReview.isLoading) {
                    showThreadOfReview(threadOfReview.threadOfReviewData)
                }
            }
        }

        // The redesign reads the review state's comment count once, as a snapshot rather than an
        // observed value. For example, a count of 0 hides the subtitle and shows the compose
        // container, while 3 shows the subtitle with the plural string for 3. A null count changes
        // neither view.
        if (flag.isReviewRedesign()) {
            commentsViewModel.getReviewState().value?.numberOfComments?.let { commentCount ->
                binding.getSubtitleText()?.isVisible = commentCount > 0
                binding.getComposeContainer()?.isVisible = commentCount == 0
                if (commentCount > 0) {
                    binding.getSubtitleText()?.text = resources.getQuantityString(R.plurals.review_comments_format, commentCount, commentCount)
                }
            }
        }
    }

    /**
     * Opens the options dialog graph for the review, passing ScreenData.ReviewData under
     * options_key. The data is tagged with the consumable id and the COMMENT_LIST source.
     */
    internal fun navigateToReviewOptions(
        reviewId: String,
        reviewProfileId: String,
        isOwnReview: Boolean,
        isFavorized: Boolean,
        reaction: Boolean,
        emotionList: List<Emotion>
    ) {
        findNavController().navigate(
            NavigationR.id.nav_graph_options_dialog,
            bundleOf(
                "options_key" to ScreenData.ReviewData(
                    reviewId,
                    reviewProfileId,
                    isOwnReview,
                    isFavorized,
                    reaction,
                    emotionList,
                    commentsViewModel.getConsumableId(),
                    ReviewSourceType.COMMENT_LIST
                )
            )
        )
    }

    /**
     * Same dialog as navigateToReviewOptions, with the comment's id, timestamp, source type, text,
     * author and reactions packed as ScreenData.UserReviewData.
     */
    internal fun navigateToCommentOptions(
        commentId: String,
        commentTimeStamp: Int,
        commentSourceType: String,
        commentText: String,
        commentProfileId: String,
        reactionList: List<Emotion>
    ) {
        findNavController().navigate(
            NavigationR.id.nav_graph_options_dialog,
            bundleOf(
                "options_key" to ScreenData.UserReviewData(
                    commentId,
                    commentTimeStamp,
                    commentSourceType,
                    commentText,
                    commentProfileId,
                    reactionList,
                    commentsViewModel.getConsumableId(),
                    ReviewSourceType.COMMENT_LIST
                )
            )
        )
    }

    /**
     * Returns early when the layout has no send view. The redesign starts with a disabled text
     * color, and the final enabled state is set by the updateSendButton call at the end.
     */
    private fun setupSendButton() {
        val btnAuthor = binding.getAuthorText() ?: return
        val etWriteComment = binding.getCommentInput()
        if (flag.isReviewRedesign()) {
            btnAuthor.setTextColor(btnAuthor.getColorCompat(EmotionsR.color.disabled))
            btnAuthor.text = getString(R.string.send)
            btnAuthor.alpha = 1.0f
        }
        // Posts the trimmed text, then clears the input. Length limits are enforced only by
        // updateSendButton disabling this view.
        btnAuthor.setDebouncedClickListener {
            etWriteComment?.let {
                commentsViewModel.retryPostComment(CommentPost(it.text.toString().trim()))
                // Clearing the input fires the text watcher, which disables the button again.
                it.setText(null)
            }
        }
        updateSendButton()
    }

    /**
     * collectAsState recomposes whenever the review state emits. Each emission is copied with
     * isCurrentUser recomputed by comparing the thread review author's id with the session user
     * id.
     */
    private fun setComposeView(composeView: ComposeView) {
        composeView.setThemedContent {
            commentsViewModel.getReviewState().collectAsState().value.let { threadOfReview ->
                threadOfReview?.let {
                    val viewState = threadOfReview.copy(isCurrentUser = commentsViewModel.getThreadReview()?.user?.userId == userPref.userId)
                    // Only the user's own review offers the edit action.
                    Review(
                        viewState,
                        isEditable = viewState.isCurrentUser,
                        onLikeClicked = ReactionsChangedHandler(this),
                        onProfileContentClicked = ProfileClickHandler(this),
                        onReactionToggled = ReviewUpdatedHandler(this),
                        onReviewReply = ReviewEditedHandler(this)
                    )
                }
            }
        }
    }

    private fun setupToolbar() {
        // Layouts without a toolbar skip both the up arrow and its listener.
        val toolbar = binding.getToolbar() ?: return
        toolbar.showUpNavigation()
        // The up arrow goes through the same confirm-or-leave logic as the system back button.
        toolbar.setNavigationOnClickListener { view: View ->
            handleBackPressed()
        }
    }

    private fun setupBottomInsets() {
        // The inset view provider is a lambda, so binding.root is read when the handler asks for
        // it. isMiniPlayerVisible is captured once, at attach time.
        bottomControllerInsetter.attach(
            lifecycle = lifecycle,
            insetViewProvider = { listOf(binding.root) },
            isMiniPlayerVisible = bottomNavigationViewModel.toolbarVisible.value == true
        )
    }

    private fun setUpCommentList() {
        // A fresh adapter is created on every call, which is why both collection jobs are
        // cancelled and relaunched for it.
        val adapter = createCommentAdapter()
        val recyclerView = binding.getRecyclerView() ?: return

        recyclerView.adapter = adapter

        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        commentPagesJob?.cancel()
        commentPagesJob = viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged drops repeated emissions, and collectLatest cancels the
            // handling of an earlier page set when a newer one arrives.
            commentsViewModel.getCommentPages().distinctUntilChanged().collectLatest {
                SetUpCommentListCollector(adapter, it)
            }
        }

        // Forwards each change of the paging refresh state so the view model can drive the resource
        // state.
        bindCommentAdapter(adapter)
    }

    private fun bindCommentAdapter(adapter: CommentListAdapter) {
        commentLoadStateJob?.cancel()
        commentLoadStateJob = viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view lifecycle scope, so it also stops when the view is destroyed.
            SwitchCommentsLoadingState(adapter, this@CommentListFragment)
        }
    }

    private fun addCommentTextWatcher() {
        binding.getCommentInput()?.addTextChangedListener(textWatcher)
    }

    /**
     * Reuses the secondary layout's views for the error screen: icon, title, description and a
     * button relabelled "try again", with the content layout and tvRetry hidden. If the layout has
     * none, nothing is shown.
     */
    private fun showErrorState(imageDrawableResId: Int, titleResId: Int, descriptionResId: Int) {
        binding.getSecondaryLayout()?.apply {
            showAll(root)
            noInternetIcon.setImageResource(imageDrawableResId)
            tryAgainText.text = getString(titleResId)
            errorDesc.text = getString(descriptionResId)
            openBookshelfBtn.text = getString(R.string.try_again)
            contentLayout.visibility = View.GONE
            showAll(errorDesc, openBookshelfBtn)
            root.findViewById<View>(R.id.tvRetry).visibility = View.GONE
            // Retry both refreshes the data and rebuilds the list, so a new adapter collects the
            // fresh pages.
            openBookshelfBtn.setOnClickListener {
                commentsViewModel.refreshComments()
                setUpCommentList()
            }
        } ?: return
    }

    private fun observeUserResource() {
        // Statuses other than the three handled here leave the screen unchanged.
        commentsViewModel.resourceState.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> showContent()
                Status.LOADING -> showLoading()
                Status.ERROR -> refreshErrorOrOffline()
                else -> {}
            }
        }
    }

    private fun showThreadOfReview(threadOfReview: ThreadOfReviewResponse) {
        // a thread review without an id cannot be shown
        if (threadOfReview.threadReview.id.isNullOrEmpty()) {
            // Writing ERROR into the same LiveData makes observeUserResource switch the screen to
            // the error state.
            commentsViewModel.resourceState.value = Resource.error()
            return
        }
        val headerComposable = binding.getHeaderView() ?: return
        // For the user's own review, only the classic layout shows the "you" label and the
        // highlighted background. Other reviewers get their name.
        if (threadOfReview.threadReview.user.userId == userPref.userId) {
            if (!flag.isReviewRedesign()) {
                headerComposable.getDateText(true)?.text = getString(R.string.user_name_you)
                headerComposable.getContainerGroup()?.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), EmotionsR.color.review_background_user)
                )
            }
        } else {
            headerComposable.getDateText(true)?.text = threadOfReview.threadReview.user.name
        }

        headerComposable.getRatingBar()?.progress = threadOfReview.threadReview.rating
        headerComposable.getDurationText(true)?.text =
            threadOfReview.threadReview.createdAt.formatRelativeTime(headerComposable.root.context)
        // The flag only makes the picture view visible; an image is loaded only if the first
        // profile detail has a URL.
        if (flag.isProfilePictureInReviews()) {
            headerComposable.getSecondaryImage(true)?.visibility = View.VISIBLE
        }
        if (threadOfReview.reviewProfileDetails.isNotEmpty()) {
            // Only the first profile detail is used. The picture is circle-cropped, crossfades
            // over 500 ms, and shows the grey user icon both while loading and on error.
            threadOfReview.reviewProfileDetails[0].body.profile.pictureUrl?.let { url ->
                headerComposable.getSecondaryImage(true)?.let { imageView ->
                    imageLoader.enqueue(
                        ImageRequest.Builder(imageView.context)
                            .transformations(CircleCropTransformation())
                            .data(url)
                            .target(imageView)
                            .crossfade(500)
                            .placeholder(R.drawable.ic_user_grey)
                            .error(R.drawable.ic_user_grey)
                            .build()
                    )
                }
            }
        }

        expandableReviewHelper.bindReview(
            headerComposable.getReviewHeader(),
            id = threadOfReview.threadReview.id,
            text = threadOfReview.threadReview.reviewText,
            isExpandable = true
        )

        // An empty emotion list hides the row. Otherwise a new EmotionAdapter is built for each
        // render.
        if (threadOfReview.threadReview.emotionList.isEmpty()) {
            headerComposable.getReviewRecyclerView()?.visibility = View.GONE
        } else {
            headerComposable.getReviewRecyclerView()?.visibility = View.VISIBLE
            val adapter = EmotionAdapter()
            adapter.addData(threadOfReview.threadReview.emotionList)
            headerComposable.getReviewRecyclerView()?.adapter = adapter
        }

        updateLikeState(threadOfReview.threadReview)

        // The listener captures this render's review object, so a tap sends the reaction using the
        // reaction list from this render.
        headerComposable.getActionImage(true)?.setOnClickListener {
            onLikeClick(threadOfReview.threadReview)
        }

        // Profile taps are wired only for public profiles. The picture and the name pass different
        // ProfileEditType values as the entry point.
        if (commentsViewModel.isPublicUserProfile()) {
            headerComposable.getSecondaryImage(true)?.setOnClickListener {
                navigateToProfileFromComment(threadOfReview.threadReview.user.profileId, threadOfReview.threadReview.isCurrentUser, ProfileEditType.PICTURE.value)
            }
            headerComposable.getDateText(true)?.setOnClickListener {
                navigateToProfileFromComment(threadOfReview.threadReview.user.profileId, threadOfReview.threadReview.isCurrentUser, ProfileEditType.NAME.value)
            }
        }
    }

    private fun onLikeClick(review: Review) {
        commentsViewModel.reactOnReview(review.id, review.reactionList)
        updateLikeState(review)
    }

    private fun handleBackPressed() {
        binding.getCommentInput()?.let {
            if (!isCommentEmpty(it)) {
                // With text still in the input, back does not leave; the view model is asked to
                // show the confirm-on-exit dialog instead.
                commentsViewModel.showDialog(CommentDialogType.CONFIRM_ON_EXIT_WHILE_EDITING)
            } else {
                findNavController().popBackStack()
            }
        } ?: return
    }

    private fun updateSendButton() {
        val btnAuthor = binding.getAuthorText() ?: return
        val etWriteComment = binding.getCommentInput() ?: return
        // Sending is enabled only when the trimmed text is 1 to 400 characters long. For example,
        // " a " trims to length 1 and enables it, while 401 characters disable it. The redesign
        // signals the state with text color; the classic layout uses alpha 0.5 or 1.0.
        if (isCommentEmpty(etWriteComment) || etWriteComment.text.toString().trim().length > 400) {
            btnAuthor.isEnabled = false
            if (flag.isReviewRedesign()) {
                btnAuthor.setTextColor(btnAuthor.getColorCompat(EmotionsR.color.disabled))
            } else {
                btnAuthor.alpha = 0.5f
            }
        } else {
            btnAuthor.isEnabled = true
            if (flag.isReviewRedesign()) {
                btnAuthor.setTextColor(btnAuthor.getColorCompat(EmotionsR.color.liked))
            } else {
                btnAuthor.alpha = 1.0f
            }
        }
    }

    /**
     * Only the first entry of reactionList counts as the like. Its userReacted flag picks the icon
     * and its count picks the plural text; with no reactions the icon is unliked and the count
     * shown is 0.
     */
    private fun updateLikeState(review: Review) {
        val headerComposable = binding.getHeaderView() ?: return
        if (review.reactionList.isNotEmpty()) {
            val emotion: Emotion = review.reactionList[0]
            headerComposable.getActionImage(true)?.setImageResource(if (emotion.userReacted) EmotionsR.drawable.ic_liked else EmotionsR.drawable.ic_unliked)
            headerComposable.getDescriptionText(true)?.text = resources.getQuantityString(R.plurals.review_likes, emotion.count, emotion.count)
        } else {
            headerComposable.getActionImage(true)?.setImageResource(EmotionsR.drawable.ic_unliked)
            headerComposable.getDescriptionText(true)?.text = resources.getQuantityString(R.plurals.review_likes, 0, 0)
        }
    }

    private fun createCommentAdapter() = CommentListAdapter(object : CommentActionListener {
        // Loads the comment's text into the input and puts the view model into editing mode for
        // that comment id, like the EDIT option in onViewCreated.
        override fun onProfileClicked(commentId: String, commentText: String) {
            setCommentText(commentText)
            commentsViewModel.setCommentId(commentId)
            commentsViewModel.setEditing(true)
        }

        // Opens the options dialog with ScreenData.CommentData for this comment.
        override fun onCommentUpdated(
            commentId: String,
            commentText: String,
            isCurrentUser: Boolean,
            commentProfileId: String,
            isEdited: Boolean,
            reactionList: List<Like>
        ) {
            findNavController().navigate(
                NavigationR.id.nav_graph_options_dialog,
                bundleOf(
                    "options_key" to ScreenData.CommentData(
                        commentId,
                        commentText,
                        isCurrentUser,
                        commentProfileId,
                        isEdited,
                        reactionList
                    )
                )
            )
        }

        // Only the redesign opens the options dialog; the classic layout hands the option straight
        // to the view model.
        override fun onReviewUpdated(
            commentId: String,
            commentText: String,
            isCurrentUser: Boolean,
            commentProfileId: String,
            isEdited: Boolean,
            reactionList: List<Like>
        ) {
            if (flag.isReviewRedesign()) {
                findNavController().navigate(
                    NavigationR.id.nav_graph_options_dialog,
                    bundleOf(
                        "options_key" to ScreenData.CommentData(
                            commentId,
                            commentText,
                            isCurrentUser,
                            commentProfileId,
                            isEdited,
                            reactionList
                        )
                    )
                )
            } else {
                commentsViewModel.onCommentOptionClicked(isCurrentUser, commentId, commentText)
            }
        }

        // Sends the comment's like reaction to the view model.
        override fun onReactionsChanged(
            commentId: String,
            reactionList: List<Like>
        ) {
            commentsViewModel.reactLikeOnComment(commentId, reactionList)
        }

        // Opens the profile for the given id through navigateToProfile, with the COMMENTS entry
        // point.
        override fun onLikeToggled(
            profileId: String,
            isCurrentUser: Boolean,
            entryPoint: Int
        ) {
            navigateToProfile(profileId, isCurrentUser, entryPoint)
        }
    }, commentsViewModel.isPublicUserProfile(), flag.isReviewRedesign(), imageLoader)

    /**
     * The first argument is forwarded as the profile id; showThreadOfReview passes the review
     * author's profileId here.
     */
    internal fun navigateToProfileFromComment(commentId: String, isCurrentUser: Boolean, entryPoint: Int) {
        navigateToProfile(commentId, isCurrentUser, entryPoint)
    }

    private fun observeNetworkStates() {
        // After a successful post, the comments are refreshed and the list is rebuilt with a new
        // adapter. Delete, below, does the same.
        commentsViewModel.getCommentPostState().observe(viewLifecycleOwner) { networkState ->
            if (networkState?.isSuccess == true) {
                commentsViewModel.refreshComments()
                setUpCommentList()
            }
        }
        commentsViewModel.getDeleteCommentState().observe(viewLifecycleOwner) { networkState ->
            if (networkState?.isSuccess == true) {
                commentsViewModel.refreshComments()
                setUpCommentList()
            }
        }
        commentsViewModel.getReportCommentState().observe(viewLifecycleOwner) { networkState ->
            if (networkState?.isSuccess == true) {
                // Sends the review id under the same key and entry that the redesign listener in
                // onViewCreated reads.
                setFragmentResult("getReviewId", bundleOf("reported" to commentsViewModel.getReviewIdTrigger().value))
            }
        }
    }

    private fun refreshErrorOrOffline() {
        (binding as? FragmentCommentsBinding)?.let {
            hideAll(it.progressBar, it.rvCommentList, it.etWriteComment, it.tvPostComment)
        }
        (binding as? FragmentCommentsRedesignBinding)?.let {
            hideAll(it.progressBar, it.rvCommentList, it.etWriteComment, it.tvPostComment)
        }
        // Connectivity picks the message: a general error when online, and the no-internet texts
        // when offline.
        if (networkStateChangeComponent.isOnline()) {
            showErrorState(
                R.drawable.ic_general_error,
                R.string.error_something_went_wrong,
                R.string.error_update_content
            )
        } else {
            showErrorState(
                R.drawable.no_internet,
                R.string.no_internet_title,
                R.string.no_internet_description
            )
        }
    }

    private fun setCommentText(text: String) {
        val etWriteComment = binding.getCommentInput() ?: return
        val btnAuthor = binding.getAuthorText() ?: return
        // Setting the text fires the watcher, so the send button becomes enabled if the comment is
        // within the 400-character limit. The cursor is placed at the end, and the button is
        // relabelled for updating.
        etWriteComment.showKeyboardWhenLaidOut()
        etWriteComment.setText(text)
        etWriteComment.apply {
            setSelection(length())
        }
        btnAuthor.text = getString(R.string.review_comment_update)
    }

    private fun showLoading() {
        (binding as? FragmentCommentsBinding)?.let {
            showAll(it.progressBar)
            // INVISIBLE keeps the review item's space in the layout while its content is hidden.
            it.layReviewListItem.root.visibility = View.INVISIBLE
            hideAll(it.noCommentsField, it.rvCommentList, it.etWriteComment, it.tvPostComment)
            it.toolbarBinding?.root?.visibility = View.GONE
            // Leaves right after the classic branch, since the binding can only be one of the two
            // types.
            return
        }
        (binding as? FragmentCommentsRedesignBinding)?.let {
            showAll(it.progressBar)
            it.composeView.visibility = View.INVISIBLE
            hideAll(it.composeView2, it.rvCommentList, it.etWriteComment, it.tvPostComment)
            it.toolbarBinding?.root?.visibility = View.GONE
        }
    }

    private fun showContent() {
        // Registers the thread observer each time content is shown, and then reveals the review,
        // input and list.
        observeThreadOfReview()
        (binding as? FragmentCommentsBinding)?.let {
            hideAll(it.progressBar)
            it.toolbarBinding?.root?.visibility = View.GONE
            showAll(it.layReviewListItem.root, it.etWriteComment, it.tvPostComment, it.rvCommentList)
            return
        }
        (binding as? FragmentCommentsRedesignBinding)?.let {
            hideAll(it.progressBar)
            it.toolbarBinding?.root?.visibility = View.GONE
            showAll(it.composeView, it.etWriteComment, it.tvPostComment, it.rvCommentList)
        }
    }

    private fun setupEditFocusListener() {
        val etWriteComment = binding.getCommentInput() ?: return
        val cl = binding.getContentLayout()
        // Runs on every focus change, whether focus is gained or lost: it hides the content layout
        // and moves the cursor to the end of the text.
        etWriteComment.setOnFocusChangeListener { _, _ ->
            cl?.visibility = View.GONE
            etWriteComment.setSelection(etWriteComment.text.length)
        }
    }
}
