package com.galdemex.evroren.storytelui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.g1_2;

import dagger.hilt.android.internal.managers.f_2;

import util.c_2;
import util.d_2;
import util.e_2;

/**
 * Injection base for AudioAndEpubFragment: wraps the host context, builds the component manager
 * lazily and injects members once on attach.
 */
public abstract class Hilt_AudioAndEpubFragment extends Fragment implements c_2 {
    private ContextWrapper componentContext;
    private boolean fragmentContextFlag;
    private volatile f_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    Hilt_AudioAndEpubFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    Hilt_AudioAndEpubFragment(int i) {
        super(i);
        componentManagerLock = new Object();
        injected = false;
    }

    /**
     * Runs only while no wrapper exists, so the first host context is kept for the fragment's
     * lifetime.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            fragmentContextFlag = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    /**
     * The volatile field and the lock make createComponentManager run at most once, even under
     * concurrent first calls.
     */
    public final f_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((AudioAndEpubFragmentInjector) b1()).injectAudioAndEpubFragment((AudioAndEpubFragment) e_2.a(this));
        }
    }

    @Override
    public final Object b1() {
        return componentManager().b1();
    }

    @Override
    public Context getContext() {
        // Before any attach, with the flag still false, this returns null instead of wrapping a
        // null context.
        if (super.getContext() == null && !fragmentContextFlag) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public g1_2.b_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails on a re-attach when f_2.d of the kept wrapper is not this activity, because the
        // wrapper is never rebuilt.
        d_2.c(contextWrapper == null || f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }
}
