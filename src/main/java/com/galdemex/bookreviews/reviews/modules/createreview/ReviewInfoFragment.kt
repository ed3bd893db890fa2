/*
 * Collects a first and last name for a review author within a create-review flow. onCreate copies
 * the fragment arguments into ReviewViewModel, and onCreateView binds the layout to that view
 * model. onViewCreated wires the header and both name fields. Only for comment-list or review-list
 * sources does it also wire the submit button, the name-submit state and dialog events from
 * CommentsListViewModel. A successful submit pops the back stack, while a successful
 * reviewResource from ReviewViewModel hands control to the parent CreateReviewFragment.
 */
package com.galdemex.bookreviews.reviews.modules.createreview

import review.ReviewAnalytics
import review.ReviewScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import viewclick.setDebouncedClickListener
import com.galdemex.base.database.emotions.Emotions
import com.galdemex.base.database.reviews.ReviewSourceType
import com.galdemex.base.designsystem.components.images.StaticIconHolder
import com.galdemex.base.designsystem.theme.setThemedContent
import com.galdemex.base.ui.R
import com.galdemex.base.util.addAfterTextChangedListener
import com.galdemex.base.util.dialog.DialogMetadata
import com.galdemex.base.util.network.NetworkStateUIModel
import com.galdemex.base.util.setMaxLength32
import com.galdemex.bookreviews.comments.features.CommentsListViewModel
import com.galdemex.navigation.BottomNavigationAware
import dagger.hilt.android.AndroidEntryPoint
import app.reviews.databinding.ReviewInfoFragmentBinding
import dialog2.DialogResponseObserver
import dialog2.showGaldemexDialog
import icons2.Regular
import icons.AllIcons
import javax.inject.Inject
import bookimage.showKeyboardWhenLaidOut
import kotlinx.collections.immutable.persistentListOf
import app.icons2.Xmark
import app.navigation.scaffold.NavigationBar
import app.navigation.scaffold.InsetCalculationStrategy

@AndroidEntryPoint
class ReviewInfoFragment : Hilt_ReviewInfoFragment(), BottomNavigationAware {

    /**
     * Holds the name-submission state and the dialog events, and receives the submitted names;
     * viewModels() scopes it to this fragment.
     */
    private val commentsViewModel: CommentsListViewModel by viewModels()
    private val viewModel: ReviewViewModel by viewModels()
    /**
     * Assigned in onCreateView, so hasEmptyField and updateButtonsEnabled must not run before the
     * view exists.
     */
    private lateinit var binding: ReviewInfoFragmentBinding

    @Inject
    lateinit var analytics: ReviewAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when the fragment has no arguments bundle; the review text,
        // emotions and content id are optional.
        val re: String? = requireArguments().getString("review_text")
        // The cast is to a non-null type, so a missing or differently typed "created_from" value
        // throws here.
        val createdFrom: ReviewSourceType =
            requireArguments().getSerializable("created_from") as ReviewSourceType
        val emotions: Emotions? = requireArguments().getParcelable("emotions")

        if (re != null) {
            viewModel.updateReviewText(re)
        }

        if (emotions != null) {
            // Appends the passed reactions to whatever the view model already holds.
            viewModel.emotions.addAll(emotions.reactions)
        }

        val consumableId: String? = requireArguments().getString("consumableId")

        if (consumableId != null) {
            viewModel.initContentId(consumableId)
        }

        // Must be set here because onViewCreated reads it to decide whether the submit path is
        // wired.
        viewModel.sourceType = createdFrom
    }

    /**
     * True when either field is empty or only whitespace after trimming; e.g. first "  " and last
     * "Lee" gives true, which disables the buttons.
     */
    private fun hasEmptyField(): Boolean {
        return binding.firstNameInput.text.toString()
            .trim().isEmpty() || binding.lastNameInput.text.toString().trim().isEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReviewInfoFragmentBinding.inflate(
            inflater, container, false
        ).apply {
            setViewModel(this@ReviewInfoFragment.viewModel)
            // Lets data-bound LiveData in the layout update only while the view lifecycle is
            // active.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back goes up in this fragment's nav graph. The callback is removed when the fragment's
        // view lifecycle ends.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        setHeader()
        with(binding.firstNameInput) {
            showKeyboardWhenLaidOut()
            // Every edit recomputes the enabled state of both buttons, so they follow the current
            // field contents.
            addAfterTextChangedListener { updateButtonsEnabled() }
            setMaxLength32()
        }
        with(binding.lastNameInput) {
            addAfterTextChangedListener {
                updateButtonsEnabled()
            }
            setMaxLength32()
        }

        // Each new review resource is checked, and only a success reaches the parent fragment.
        viewModel.reviewResource.observe(viewLifecycleOwner) { resource ->
            dismissOnSuccess(resource)
        }

        // For any other source type no submit click handler, network-state observer or dialog
        // observer is registered, and the secondary button keeps its layout visibility.
        if (viewModel.sourceType == ReviewSourceType.COMMENT_LIST ||
            viewModel.sourceType == ReviewSourceType.REVIEW_LIST
        ) {
            binding.titleText.text =
                getString(R.string.review_comment_personal_data_name)
            binding.secondaryButton.visibility = View.GONE
            binding.submitButton.visibility = View.VISIBLE
            setupSubmitButton()
            observeNetworkState()
            observeDialogMetadata()
        }
    }

    private fun observeDialogMetadata() {
        commentsViewModel.dialogMetadataEvents.observe(viewLifecycleOwner) {
            // Only an event not yet consumed navigates to the dialog and then listens for its
            // response, so a recreated view does not show it again.
            it.consume()?.let { metadata ->
                findNavController().showGaldemexDialog(metadata)
                metadata.showMetadataDialog()
            }
        }
    }

    private fun DialogMetadata.showMetadataDialog() {
        // Without a response key no response observer is registered, so button presses are not
        // forwarded.
        dialogResponseKey?.let(::showDialog)
    }

    private fun showDialog(metadataTitle: String) {
        val listener =
            DialogResponseObserver(
                findNavController(),
                viewLifecycleOwner,
                metadataTitle
            )

        // Responses are matched by the dialog response key, which is also passed back to the view
        // model.
        listener.observeResponse(true) { dialogButton ->
            commentsViewModel.onDialogButtonClicked(dialogButton, metadataTitle)
        }
    }

    /**
     * A null or non-success resource does nothing. On success the cast throws if the parent is not
     * a CreateReviewFragment.
     */
    private fun dismissOnSuccess(
        resource: NetworkStateUIModel?,
    ) {
        if (resource?.isSuccess == true) {
            (parentFragment as CreateReviewFragment).handleSubmitResult()
        }
    }

    private fun setHeader() {
        with(binding.headerCompose) {
            setThemedContent {
                val closeDescription = stringResource(id = R.string.close)
                // remember keeps one holder across recompositions, so it keeps the description
                // read at first composition.
                val closeIcon = remember {
                    StaticIconHolder(
                        imageVector = AllIcons.Regular.Xmark,
                        contentDescription = closeDescription
                    )
                }
                NavigationBar(
                    title = stringResource(id = R.string.personal_info),
                    actions = persistentListOf(
                        closeIcon to {
                            // The screen is tracked before navigating up, while the navigation
                            // controller is still on this destination.
                            viewModel.trackScreen(ReviewScreen.USER_DETAILS)
                            findNavController().navigateUp()
                        },
                    ),
                    insetCalculationStrategy = InsetCalculationStrategy.Dynamic
                )
            }
        }
    }

    private fun setupSubmitButton() {
        binding.submitButton.setDebouncedClickListener {
            // A click while a field is blank does nothing and shows no message. The debounced
            // listener limits repeated taps.
            if (hasEmptyField().not()) {
                analytics.trackAddName(false)

                // The check trims, but the raw untrimmed texts are what is submitted.
                commentsViewModel.submitName(
                    binding.firstNameInput.text.toString(),
                    binding.lastNameInput.text.toString()
                )
            }
        }
    }

    private fun observeNetworkState() {
        // Each state change also refreshes the button state and shows the progress bar only while
        // loading.
        commentsViewModel.getNameSubmitState().observe(viewLifecycleOwner) {
            updateButtonsEnabled()
            binding.progressBar.isVisible = it.isLoading
            if (it.isSuccess) {
                // Success leaves via the parent fragment manager's back stack rather than through
                // CreateReviewFragment as dismissOnSuccess does.
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun updateButtonsEnabled() {
        // Both buttons follow the same rule. The secondary button is updated even when it has been
        // set to GONE.
        binding.submitButton.isEnabled = !this.hasEmptyField()
        binding.secondaryButton.isEnabled = !this.hasEmptyField()
    }
}
