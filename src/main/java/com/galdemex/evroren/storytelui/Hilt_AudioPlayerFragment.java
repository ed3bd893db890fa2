package com.galdemex.evroren.storytelui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import app.galdemex.audioplayer.ui.player.FullScreenPlayerFragment;

import dagger.hilt.android.internal.managers.f_2;

import util.c_2;
import util.d_2;
import util.e_2;

/**
 * Injection base for AudioPlayerFragment on top of FullScreenPlayerFragment, covering context
 * wrapping, a lazy component manager and one-time injection.
 */
public abstract class Hilt_AudioPlayerFragment extends FullScreenPlayerFragment implements c_2 {
    private ContextWrapper componentContext;
    private boolean fragmentContextFlag;
    private volatile f_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    protected void inject() {
        // super.onAttach(Context) can call onAttach(Activity), so both paths may reach here in one
        // attach. The flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((AudioPlayerFragmentInjector) b1()).injectAudioPlayerFragment((AudioPlayerFragment) e_2.a(this));
        }
    }

    public Hilt_AudioPlayerFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            fragmentContextFlag = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    /**
     * Double-checked creation gives at most one component manager per fragment, held in the
     * volatile field.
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

    @Override
    public final Object b1() {
        return componentManager().b1();
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    @Override
    public Context getContext() {
        // Once the flag has been set, the earlier wrapper is returned even after the host context
        // is gone.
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
        // Passes only if no wrapper exists yet or f_2.d of the stored one is this same activity.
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
