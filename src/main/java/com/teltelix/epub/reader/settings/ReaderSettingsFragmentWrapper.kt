/*
 * Shows the reader settings screen and tracks which preferences change while it exists, so that a
 * single report can be sent when it is destroyed. A preference listener registered in
 * onActivityCreated flips a per-key flag on every write. onDestroy scans those flags and, if any
 * is set, reloads the settings and calls onSettingsChanged before unregistering. The listener is
 * resolved in onAttach from the parent fragment, the host context or a fragment found by tag, and
 * cleared in onDetach. With book settings the screen takes the book's colours, and the list (and
 * toolbar) stay hidden until a posted layout pass reveals them.
 */
package com.teltelix.epub.reader.settings

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.teltelix.epub.reader.R
import com.teltelix.epub.reader.model.EpubBookSettings
import com.teltelix.epub.reader.model.ReaderSettings
import com.teltelix.epub.reader.ToolbarMarginArgs

import dev.chrisbanes.insetter.applyInsetter

import config.FeatureFlags

import app.imaging.DrawableUtils

import com.teltelix.epub.reader.launcher.BackStackHandler

import app.reader.prefs.ReaderSettingsPrefs

import app.reader.ui.ThemeUtils
import app.reader.ui.ToolbarUtils

/**
 * Hosts the [ReaderSettingsFragment] and, when destroyed, passes the current [ReaderSettings]
 * to the listener if any preference has changed.
 **/
class ReaderSettingsFragmentWrapper : Fragment() {

    /**
     * Called for each preference write while registered; it forwards the key so that key's flag
     * flips.
     */
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { sp, key ->
        toggleChangedKey(sp, key)
    }

    private var settingsListener: OnSettingsChangedListener? = null
    /**
     * Keyed by the preference key's hashCode; true means the key changed an odd number of times
     * since registration. Only onDestroy reads it.
     */
    private val changedKeys = SparseBooleanArray()

    // A key that changed an even number of times counts as unchanged
    private fun toggleChangedKey(sp: SharedPreferences, key: String) {
        val hash = key.hashCode()
        // Example: a switch written on, then off, goes false to true to false, so it is not
        // reported.
        changedKeys.put(hash, !changedKeys.get(hash, false))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered on the default preferences and unregistered in onDestroy, so only writes made
        // in between are tracked.
        ReaderSettingsPrefs.defaultPrefs(context)
            .registerOnSharedPreferenceChangeListener(prefsListener)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When both implement the listener, the parent fragment wins over the hosting context.
        when {
            parentFragment is OnSettingsChangedListener -> {
                settingsListener = parentFragment as OnSettingsChangedListener
            }
            context is OnSettingsChangedListener -> {
                settingsListener = context
            }
        }

        // As a fallback, the reader fragment is looked up by tag. It is accepted only if it also
        // handles the back stack, which onNavigateUp relies on.
        if (settingsListener == null) {
            val parentFragment = parentFragmentManager.findFragmentByTag("TELTELIX_EPUB_READER_FRAGMENT_TAG")
            if (parentFragment is OnSettingsChangedListener && parentFragment is BackStackHandler) {
                settingsListener = parentFragment
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.rd_fragment_settings, container, false)

        val mainContent = view.findViewById<View>(R.id.main_content)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar_actionbar)

        // Missing arguments or a missing flag mean the toolbar is shown.
        val showToolbar = arguments?.getBoolean("EXTRA_SHOW_TOOLBAR") ?: true

        // requireArguments throws if the fragment has no arguments bundle; the book settings
        // inside it may still be null.
        val bookSettings = requireArguments().getParcelable<EpubBookSettings>(EpubBookSettings.TAG)

        // With book settings, a shown toolbar stays invisible until the settings list has been laid out
        if (showToolbar) {
            toolbar.visibility = if (bookSettings != null) View.INVISIBLE else View.VISIBLE
        } else {
            toolbar.visibility = View.GONE
        }

        toolbar.setTitle(R.string.epub_reader_settings_title)
        // Navigation pops the back stack only when the listener is a BackStackHandler; otherwise
        // the tap does nothing.
        toolbar.setNavigationOnClickListener {
            onNavigateUp(it)
        }
        val navIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back_24dp_black)

        // Without book settings, the toolbar keeps its default icon and colours and the list is
        // not hidden.
        bookSettings?.let {
            // The back icon is tinted with the book's surface colour before it is set on the
            // toolbar.
            navIcon?.let { icon -> DrawableUtils.tintDrawableMutated(icon, it.getSurfaceColor(requireContext())) }
            toolbar.navigationIcon = navIcon

            mainContent.setBackgroundColor(it.getBackgroundColor())
            ToolbarUtils.applyReaderColors(context, it, toolbar, null)

            ThemeUtils.applyColorScheme(mainContent as ViewGroup, it.colorScheme)

            // The list comes from the child settings fragment in the layout. If that fragment is
            // not found, applyInitialLayout never runs.
            val recyclerView = (childFragmentManager.findFragmentById(R.id.settingsFragment) as? ReaderSettingsFragment)
                ?.listView
            recyclerView?.run {
                visibility = View.INVISIBLE
                // Posting defers the item colouring to the list's message queue; the list stays
                // hidden until then, so uncoloured rows are not shown.
                post {
                    applyInitialLayout(this, it, toolbar)
                }
            }
        }

        // When edge-to-edge is enabled, no insets are applied here.
        if (!FeatureFlags.isEdgeToEdgeEnabled()) {
            applyInsets(toolbar, mainContent)
        }

        return view
    }

    private fun applyInsets(
        toolbar: View,
        mainContent: View,
    ) {
        // The toolbar takes the top inset, the content the left, right and bottom insets
        toolbar.applyInsetter { type(statusBars = true, navigationBars = true) { padding(top = true) } }

        mainContent.applyInsetter { type(statusBars = true, navigationBars = true) { padding(left = true, right = true, bottom = true) } }
    }

    private fun onNavigateUp(view: View) {
        (settingsListener as? BackStackHandler)?.popBackStack()
    }

    private fun applyInitialLayout(recyclerView: RecyclerView, settings: EpubBookSettings, toolbar: Toolbar) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.run {
            ThemeUtils.applyColorSchemeToItems(this, settings.colorScheme)
        }

        // Here a missing flag counts as false, so the toolbar is revealed only when the flag was
        // explicitly true.
        val wantsToolbar = arguments?.getBoolean("EXTRA_SHOW_TOOLBAR") ?: false
        if (wantsToolbar) {
            toolbar.visibility = View.VISIBLE
        }
        // The list is always shown at the end, undoing the hiding done in onCreateView.
        recyclerView.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Notify changes on "dismissing"
        var keyHaveChanged = false
        var i = 0
        var hash = 0
        // Walks the sparse array by index and stops at the first key whose flag is true.
        while (i < changedKeys.size() && !keyHaveChanged) {
            hash = changedKeys.keyAt(i)
            keyHaveChanged = changedKeys.get(hash)
            i++
        }
        if (keyHaveChanged) {
            // Load the current settings and send them to the listener
            settingsListener?.let {
                // The settings are reread in full from preferences rather than built from the
                // tracked keys, so the listener gets the complete current state.
                val newSettings = ReaderSettingsPrefs.loadReaderSettings(context, null)
                it.onSettingsChanged(newSettings)
            }
        }
        super.onDestroy()
        // Unregistered only after the change check, which ends tracking for this instance.
        ReaderSettingsPrefs.defaultPrefs(context)
            .unregisterOnSharedPreferenceChangeListener(prefsListener)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to its host after detaching.
        settingsListener = null
    }

    /**
     * Implemented by the host fragment or activity; it receives the reloaded settings at most
     * once, on destroy.
     */
    interface OnSettingsChangedListener {
        fun onSettingsChanged(settings: ReaderSettings)
    }

    companion object {

        /**
         * Book settings may be null, which skips all book colouring in onCreateView; the toolbar
         * top margin is stored through ToolbarMarginArgs.
         */
        fun newInstance(bookSettings: EpubBookSettings?, toolbarTopMargin: Int, showToolbar: Boolean = true) =
            ReaderSettingsFragmentWrapper().apply {
                arguments = Bundle().apply {
                    putParcelable(EpubBookSettings.TAG, bookSettings)
                    ToolbarMarginArgs.putToolbarTopMargin(this, toolbarTopMargin)
                    putBoolean("EXTRA_SHOW_TOOLBAR", showToolbar)
                }
            }
    }
}
