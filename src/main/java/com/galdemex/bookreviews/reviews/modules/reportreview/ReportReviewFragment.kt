/*
 * Shows a dialog where the user picks a reason for reporting a review and submits it. The review
 * id comes from the navigation arguments and is stored on the view model. Picking a reason in the
 * list stores its text on the view model and highlights the submit label. Tapping submit asks the
 * view model to send the report. When the view model's network state reports success, a snackbar
 * is shown, the review id is passed back to the caller as a fragment result, and the dialog
 * closes.
 */
package com.galdemex.bookreviews.reviews.modules.reportreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.galdemex.base.ui.R
import com.galdemex.base.util.lifecycle.autoClearedValue
import com.galdemex.base.util.network.NetworkStateUIModel
import app.reviews.databinding.ReportReviewFragmentBinding
import com.galdemex.navigation.BottomNavigationAware
import dagger.hilt.android.AndroidEntryPoint
import featureflags.Flags
import javax.inject.Inject
import ui.snackbar.SnackbarBuilder

@AndroidEntryPoint
class ReportReviewFragment : Hilt_ReportReviewFragment(), BottomNavigationAware {

    @Inject
    lateinit var flags: Flags

    private val viewModel: ReportReviewViewModel by viewModels()

    private var binding by autoClearedValue<ReportReviewFragmentBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, reviewId keeps the view model's empty default.
        if (arguments != null) {
            val args = ReportReviewFragmentArgs.fromBundle(requireArguments())
            viewModel.reviewId = args.reviewId
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReportReviewFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists only while this is shown as a dialog; matching the parent's width
        // stops the dialog from shrinking to its content.
        if (dialog != null) {
            dialog!!.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.networkState.observe(viewLifecycleOwner) { state: NetworkStateUIModel? ->
            if (state != null && state.isSuccess) {
                SnackbarBuilder(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.review_reported),
                    Snackbar.LENGTH_SHORT,
                ).build().show()
                // A listener registered for "getReviewId" receives the reported review's id under
                // the key "reported".
                setFragmentResult("getReviewId", bundleOf("reported" to viewModel.reviewId))
                dismiss()
            }
        }

        binding.reportRecyclerView.adapter =
            ReportReasonAdapter(requireContext(), flags) { text ->
                viewModel.reportText = text
                binding.reportText.setTextColor(ContextCompat.getColor(requireContext(), R.color.orange_50))
            }

        binding.reportText.setOnClickListener {
            // Before any reason is picked, reportText is empty and the view model ignores the tap.
            viewModel.submitReport(viewModel.reviewId, viewModel.reportText)
        }

        binding.cancelText.setOnClickListener {
            dismiss()
        }
    }
}
