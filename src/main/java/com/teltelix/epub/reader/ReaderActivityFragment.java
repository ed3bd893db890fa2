package com.teltelix.epub.reader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Shows the rd_fragment_epub_render layout only. It keeps no state and reads no arguments.
 */
public class ReaderActivityFragment extends Fragment {

    public ReaderActivityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.rd_fragment_epub_render, container, false);
        return rootView;
    }

}
