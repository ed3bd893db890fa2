package com.galdemex.evroren.storytelui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teltelix.epub.reader.readerfragment.ReaderFragment;

import dagger.hilt.android.internal.managers.f_2;

import util.c_2;
import util.d_2;
import util.e_2;

/**
 * Injection base for TeltelixEpubReaderFragment over ReaderFragment, with its own context wrapper
 * and injected2 flag.
 */
public abstract class Hilt_TeltelixEpubReaderFragment extends ReaderFragment {
    private ContextWrapper componentContext2;
    private boolean fragmentContextFlag;
    private boolean injected2;

    public Hilt_TeltelixEpubReaderFragment() {
        injected2 = false;
    }

    private void initContextWrapper() {
        if (componentContext2 == null) {
            componentContext2 = f_2.b(super.getContext(), this);
            fragmentContextFlag = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    // The component comes from the superclass, which already holds the component manager.
    @Override
    protected void inject() {
        // Guards only this override's injection. Repeated attaches reach here, but members are set
        // only once.
        if (!injected2) {
            injected2 = true;
            ((TeltelixEpubReaderFragmentInjector) ((c_2) e_2.a(this)).b1()).injectTeltelixEpubReaderFragment((TeltelixEpubReaderFragment) e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // The null rule matches the other fragments: there is no context before attach unless the
        // flag was set.
        if (super.getContext() == null && !fragmentContextFlag) {
            return null;
        }
        initContextWrapper();
        return componentContext2;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext2;
        // Throws on a re-attach when f_2.d of the kept wrapper differs from this activity.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }
}
