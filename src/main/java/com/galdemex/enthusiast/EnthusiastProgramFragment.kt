/*
 * Shows a non-cancelable dialog that offers to join the enthusiast program and reports its closing
 * to the parent through a fragment result. Button clicks go to the view model, which exposes
 * one-shot events and a UI state; observers of these dismiss the dialog, navigate to the FAQ, or
 * redraw the join button, error message and progress bar. Each of the four close paths (back key,
 * faqEvents, readMoreEvents, success state) calls sendDismissResult.
 */
package com.galdemex.enthusiast

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import enthusiast.ui.FragmentEnthusiastProgramBinding

@AndroidEntryPoint
class EnthusiastProgramFragment : Hilt_EnthusiastProgramFragment() {
    private val viewModel by viewModels<EnthusiastProgramViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // Inflates with attachToRoot false because the fragment attaches the returned root itself.
        return FragmentEnthusiastProgramBinding.inflate(
            inflater,
            container,
            false
        ).root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Because isCancelable is false, back is handled only here, acting on key release so
            // one press runs dismiss and sendDismissResult once.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    this@EnthusiastProgramFragment.dismiss()
                    sendDismissResult()

                    true
                } else false
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs in onStart because the window exists only after the dialog is created; it makes the
        // dialog full width and as tall as its content.
        dialog?.window?.setLayout(
            MATCH_PARENT,
            WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentEnthusiastProgramBinding.bind(view)
        // Blocks cancellation by back key or outside touch, so the key listener above is the only
        // back path.
        isCancelable = false

        // Acts only when consume() returns non-null.
        viewModel.faqEvents.observe(viewLifecycleOwner) { event ->
            event.consume()?.also {
                dismiss()
                sendDismissResult()
            }
        }
        viewModel.readMoreEvents.observe(viewLifecycleOwner) { event ->
            event.consume()?.also {
                findNavController().navigate(
                    EnthusiastFragmentDirections.openEnthusiastProgramFaq()
                )
                sendDismissResult()
            }
        }

        binding.cancelButton.setOnClickListener {
            // The cancel button closes through the faqEvents observer above.
            viewModel.emitFaqEvent()
        }
        binding.readMoreButton.setOnClickListener {
            viewModel.onReadMoreClicked()
        }
        binding.joinButton.setOnClickListener {
            viewModel.setEnthusiast(true)
        }

        viewModel.uiState.observe(viewLifecycleOwner) { uiModel ->
            renderState(
                binding,
                uiModel
            )
        }
    }

    private fun renderState(
        binding: FragmentEnthusiastProgramBinding,
        uiModel: EnthusiastUiModel
    ) = with(binding) {
        errorMessage.isVisible = uiModel.isError()
        joinButton.apply {
            // The button stays disabled while loading, so repeated taps cannot call setEnthusiast
            // again.
            isEnabled = uiModel.isNotLoading()
            setText(uiModel.getTitleRes())
        }
        progressBar.isVisible = uiModel.isLoading()

        if (uiModel.isSuccess()) {
            sendDismissResult()
            dismiss()
        }
    }

    private fun sendDismissResult() {
        // The bundle always carries PARAM_DISMISS true, delivered to a listener registered on the
        // parent fragment manager under PARAM_REQUEST_KEY.
        parentFragmentManager.setFragmentResult(
            PARAM_REQUEST_KEY,
            bundleOf(
                PARAM_DISMISS to true,
            )
        )
    }

    companion object {
        const val PARAM_DISMISS = "PARAM_DISMISS"
        const val PARAM_REQUEST_KEY = "PARAM_REQUEST_KEY"
    }
}
