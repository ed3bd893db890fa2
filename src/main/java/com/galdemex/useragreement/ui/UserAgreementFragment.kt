/*
 * Shows a user agreement screen for a User passed in the fragment arguments, driven by
 * UserAgreementViewModel. onCreate hands the user to the view model and starts loading.
 * onViewCreated observes four LiveData streams: one renders text and image, one shows error
 * toasts, one sets widget state and visibility, and one opens the privacy policy on completion.
 * Accept either goes on to the terms of use or resumes the view model's flow, and decline asks for
 * a retry. An EventBus subscription also resumes the flow; it is held in a CompositeDisposable
 * that is cleared with the view and disposed with the fragment.
 */
package com.galdemex.useragreement.ui

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import coil.load
import com.galdemex.base.models.User
import com.galdemex.base.util.EmptyHolder
import com.galdemex.base.util.EventBus
import com.galdemex.base.util.PaddingProvider
import com.galdemex.navigation.BottomNavigationAware
import com.galdemex.useragreement.viewmodels.UserAgreementViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import analytics.UserAgreementAnalytics
import useragreement.AnswerUiModel
import useragreement.UserAgreementCombinedUiModel
import useragreement.UserAgreementUiModel
import databinding.UserAgreementBinding
import app.network.di.UserAgreementListener
import app.network.di.UserAgreementState
import javax.inject.Inject

@AndroidEntryPoint
class UserAgreementFragment : Hilt_UserAgreementFragment(), PaddingProvider,
    BottomNavigationAware {

    @Inject
    lateinit var userAgreementScreenPreferences: UserAgreementState

    @Inject
    lateinit var userAgreementNavigator: UserAgreementListener

    @Inject
    lateinit var userAgreementAnalytics: UserAgreementAnalytics

    /**
     * Assigned only in onCreate, and only when arguments exist, so it stays uninitialized for a
     * fragment created without arguments.
     */
    private lateinit var user: User
    private val disposable = CompositeDisposable()
    private val viewModel: UserAgreementViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With null arguments nothing is loaded and no screen-shown event is tracked.
        arguments?.let { args ->
            user = args.getParcelable("User")!!
            viewModel.apply {
                setUser(user)
                loadUserAgreement()
            }

            userAgreementAnalytics.trackScreenShown()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This binding is not kept; onViewCreated calls bind on the same root, so both methods
        // work on the same views.
        val binding = UserAgreementBinding.inflate(inflater, container, false).apply {
            // Lets links inside the Html-rendered footer and body respond to taps.
            footerText.movementMethod = LinkMovementMethod.getInstance()
            bodyText.movementMethod = LinkMovementMethod.getInstance()

            acceptButton.setOnClickListener { onAcceptClicked(it) }
            declineButton.setOnClickListener { onDeclineClicked(it) }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear only drops the current subscriptions, so a recreated view can subscribe again;
        // dispose in onDestroy then ends the container for good.
        disposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = UserAgreementBinding.bind(view)

        // Registered with viewLifecycleOwner, so the callback is removed along with the view. Back
        // finishes the whole activity rather than popping this fragment, and then records the
        // event.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                    userAgreementAnalytics.trackBackPressed()
                }

            }
        )

        // Null values are skipped here and in the toast stream, while combinedUiState passes each
        // value on unchecked.
        viewModel.agreementState.observe(viewLifecycleOwner) { uiModel ->
            uiModel?.let {
                renderScreen(binding, it)
            }
        }

        viewModel.splashUiModelLiveData.observe(viewLifecycleOwner) { uiModel ->
            uiModel?.let {
                showToast(it)
            }
        }

        viewModel.combinedUiState.observe(viewLifecycleOwner) { combinedUiModel ->
            applyUiModel(binding, combinedUiModel)
        }

        viewModel.completionEvent.observe(viewLifecycleOwner) {
            userAgreementNavigator.showPrivacyPolicy(activity as Activity)
        }

        // resume the flow whenever an EmptyHolder event is posted
        disposable.add(
            EventBus.eventsOfType(EmptyHolder::class.java).subscribe(
                { e -> viewModel.resumeFlow() },
                { t -> Timber.d(t) })
        )
    }

    private fun onAcceptClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // For example, if the preferences already report acceptance, a tap goes to the terms of
        // use; otherwise the view model's flow resumes. Either way the click is tracked.
        if (userAgreementScreenPreferences.isAgreementAccepted) {
            navigateAway()
        } else {
            viewModel.resumeFlow()
        }
        userAgreementAnalytics.trackAcceptClicked()
    }

    private fun onDeclineClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.retryRequest()
    }

    private fun showToast(uiModel: AnswerUiModel) {
        val msg = uiModel.errorMessage
        // A toast appears only when retry is offered and a message is present; any other model is
        // ignored.
        if (uiModel.showRetry && msg != null) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }
    }

    private fun renderScreen(binding: UserAgreementBinding, uiModel: UserAgreementUiModel) {
        val screen = uiModel.currentUserAgreementScreen

        binding.titleText.text = screen.title
        binding.bodyText.text = Html.fromHtml(screen.body)

        binding.footerText.text = Html.fromHtml(screen.footer)

        // remove image if no url given from previous uimodel
        binding.imageView.setImageDrawable(null)
        screen.imageUrl?.let { imageUrl ->
            if (imageUrl.isNotBlank()) {
                binding.imageView.load(imageUrl)
            }
        }

        // The label changes only when positiveButton is present; otherwise the earlier label
        // stays. The same holds for errorText below when errorMessage is null.
        screen.positiveButton?.let {
            binding.acceptButton.text = it.label
        }

        uiModel.errorMessage?.let {
            binding.errorText.setText(it)
        }
    }

    private fun applyUiModel(binding: UserAgreementBinding, uiModel: UserAgreementCombinedUiModel) {
        binding.acceptButton.isEnabled = uiModel.isInputEnabled()
        binding.acceptButton.visibility = uiModel.getInputVisibility()
        binding.declineButton.isEnabled = uiModel.hasRetry()
        binding.declineButton.visibility = uiModel.getAnswerRetryVisibility()
        binding.answerLayout.visibility = uiModel.getAnswerVisibility()

        binding.footerText.visibility = uiModel.getSubmitButtonVisibility()
        binding.bodyText.visibility = uiModel.getRetryLayoutVisibility()
        binding.imageView.visibility = uiModel.getErrorLayoutVisibility()
        binding.errorImageView.visibility = uiModel.getRetryVisibility()
        // The drawable is replaced only for a non-null id; otherwise the previous image stays.
        uiModel.getErrorDrawableId()?.let {
            binding.errorImageView.setImageResource(it)
        }
        binding.errorText.visibility = uiModel.getRetryButtonVisibility()
    }

    private fun navigateAway() {
        userAgreementNavigator.showTermsOfUse(activity as Activity)
    }
}
