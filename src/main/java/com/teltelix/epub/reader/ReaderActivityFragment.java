/*
 * Fragment that only inflates the EPUB render layout and adds no behaviour of its own; any logic
 * lives in the inflated views or the host.
 */
package com.teltelix.epub.reader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class ReaderActivityFragment extends Fragment {

    public ReaderActivityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rd_fragment_epub_render, container, false);
    }

}
