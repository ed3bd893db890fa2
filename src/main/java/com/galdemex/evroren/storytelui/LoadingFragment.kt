/*
 * Shows a loading layout that holds a progress bar. applySettings tints that bar using the colours
 * from epub book settings.
 */
package com.galdemex.evroren.storytelui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.teltelix.epub.reader.model.EpubBookSettings
import com.galdemex.base.util.PaddingProvider

class LoadingFragment : Fragment(), PaddingProvider {

    fun applySettings(settings: EpubBookSettings) {
        // When the fragment has no view, before onCreateView or after the view is destroyed, the
        // call does nothing.
        view?.findViewById<ProgressBar>(R.id.progress_bar)?.let { progressbar ->
            settings.tintProgressBar(progressbar)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_audio_and_epub_loading, container, false)
    }
}
