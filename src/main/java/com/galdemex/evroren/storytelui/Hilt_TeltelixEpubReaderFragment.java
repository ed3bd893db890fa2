/*
 * Adds a one-time injection step for TeltelixEpubReaderFragment on top of ReaderFragment.
 * Attaching builds a component-aware context wrapper and then runs inject. inject reaches the
 * component by casting this instance to GeneratedComponentManager. This class does not declare
 * that interface, so the cast succeeds only if ReaderFragment or a subclass implements it. The
 * component is then used as TeltelixEpubReaderFragmentInjector.
 */
package com.galdemex.evroren.storytelui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.teltelix.epub.reader.readerfragment.ReaderFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;
import util.Casts;

/**
 * Injection base for TeltelixEpubReaderFragment over ReaderFragment, with its own context wrapper
 * and injected2 flag.
 */
public abstract class Hilt_TeltelixEpubReaderFragment extends ReaderFragment {
    /**
     * Kept apart from any wrapper in ReaderFragment and never cleared once built.
     */
    private ContextWrapper componentContext2;
    private boolean fragmentContextFlag;
    private boolean injected2;

    public Hilt_TeltelixEpubReaderFragment() {
        injected2 = false;
    }

    private void initContextWrapper() {
        // Built from super.getContext, the unwrapped context, the first time it is needed.
        if (componentContext2 == null) {
            componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // The component comes from the superclass, which already holds the component manager.
    @Override
    protected void inject() {
        // Overrides ReaderFragment's inject and does not call super.inject(), so any call to
        // inject, including from ReaderFragment, runs only this body.
        if (!injected2) {
            // Set before the call, so a second attach or a failed first attempt does not inject
            // again.
            injected2 = true;
            ((TeltelixEpubReaderFragmentInjector) ((GeneratedComponentManager<?>) Casts.unsafeCast(this)).generatedComponent()).injectTeltelixEpubReaderFragment((TeltelixEpubReaderFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached, this returns null unless the flag from the first attach is true. In that
        // case the kept wrapper is returned.
        if (super.getContext() == null && !fragmentContextFlag) {
            return null;
        }
        initContextWrapper();
        return componentContext2;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initContextWrapper, so the first attach always passes the check.
        ContextWrapper contextWrapper = componentContext2;
        // Throws on a re-attach when FragmentComponentManager.d of the kept wrapper differs from this activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // No-op on the second pass when super.onAttach(Context) has already routed through
        // onAttach(Activity).
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Gives inflated views a wrapper bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
