package com.galdemex.evroren.storytelui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g1_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.f_2;

import util.c_2;
import util.d_2;
import util.e_2;

/**
 * Injection base for TeltelixReaderSettingsFragment as a bottom sheet dialog. It wraps the context,
 * owns its component manager and injects once.
 */
public abstract class Hilt_TeltelixReaderSettingsFragment extends BottomSheetDialogFragment implements c_2 {
    private ContextWrapper componentContext;
    private boolean fragmentContextFlag;
    private volatile f_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_TeltelixReaderSettingsFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            fragmentContextFlag = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    public final f_2 componentManager() {
        // Checked again inside the lock, so two threads racing the first call still share one
        // manager.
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
        // The flag is set before the cast and the call, so if injection throws, a later attach
        // will not retry it.
        if (!injected) {
            injected = true;
            ((TeltelixReaderSettingsFragmentInjector) b1()).injectTeltelixReaderSettingsFragment((TeltelixReaderSettingsFragment) e_2.a(this));
        }
    }

    @Override
    public final Object b1() {
        return componentManager().b1();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !fragmentContextFlag) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public g1_2.b_2 getDefaultViewModelProviderFactory() {
        // ViewModels created through this fragment use the factory returned here, which is built
        // on the default one.
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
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
        // The inflater is cloned rather than modified, which leaves the host's inflater untouched.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(f_2.c(inflater, this));
    }
}
