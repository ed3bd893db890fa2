/*
 * Shows reader settings in a bottom sheet by hosting a ReaderSettingsFragmentWrapper as a child
 * fragment and passing settings changes up to the parent fragment. createInstanceAndShow puts the
 * book settings into the arguments bundle, sets the style and shows the dialog. onCreateView reads
 * those settings back and adds the child only on first creation. Settings that reach this dialog's
 * onSettingsChanged go on to the parent fragment.
 */
package com.galdemex.evroren.storytelui.epub

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teltelix.epub.reader.model.EpubBookSettings
import com.teltelix.epub.reader.model.ReaderSettings
import com.teltelix.epub.reader.settings.ReaderSettingsFragmentWrapper
import com.galdemex.evroren.storytelui.R
import com.galdemex.base.ui.R as BaseR
import timber.log.Timber
import ui.binding2.ReaderSettingsDialogBinding
import ui.bottomsheet.createBottomSheetDialog

class ReaderSettingsDialogFragment : BottomSheetDialogFragment(),
    ReaderSettingsFragmentWrapper.OnSettingsChangedListener {

    override fun onSettingsChanged(settings: ReaderSettings) {
        val parent = getParentFragment()
        // Changes are dropped silently when there is no parent fragment, for example when shown
        // from an activity's fragment manager, or when the parent is detached or does not
        // implement the listener.
        if (parent != null && parent.isAdded && parent is ReaderSettingsFragmentWrapper.OnSettingsChangedListener) {
            val onSettingsChangedListener = parent
            onSettingsChangedListener.onSettingsChanged(settings)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createBottomSheetDialog(
            hasFixedHeight = true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ReaderSettingsDialogBinding.inflate(inflater, container, false)
        binding.header.setCloseAction(this)
        // On recreation the child fragment manager restores the child itself, so replacing it
        // again would discard its restored state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container_view,
                    ReaderSettingsFragmentWrapper.newInstance(
                        arguments?.getParcelable(
                            EpubBookSettings.TAG
                        ),
                        0,
                        false
                    )
                )
                .commit()
        }
        return binding.getRoot()
    }

    companion object {
        fun createInstanceAndShow(
            fragmentManager: FragmentManager,
            epubBookSettings: EpubBookSettings?
        ) {
            Timber.d("createInstanceAndShow")
            val fragment = ReaderSettingsDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(EpubBookSettings.TAG, epubBookSettings)
            fragment.arguments = bundle
            // The style must be set before show, since the dialog is built from it in
            // onCreateDialog.
            fragment.setStyle(STYLE_NO_TITLE, BaseR.style.EvroRenBottomSheetDialogTheme)
            fragment.show(fragmentManager, "ReaderSettingsFragmentWrapper")
        }
    }
}
