/*
 * Base fragment that loads the reader settings from its arguments in onCreate for subclasses to
 * use.
 */
package com.teltelix.epub.reader;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.teltelix.epub.reader.model.EpubBookSettings;

public abstract class ReaderBaseFragment extends Fragment {

    protected EpubBookSettings settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the settings field stays null, so subclasses must handle that case.
        if (getArguments() != null) {
            settings = getArguments().getParcelable(EpubBookSettings.TAG);
        }
    }

}
