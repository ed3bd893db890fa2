/*
 * Attach drives the work. onAttach(Activity) checks that any kept wrapper belongs to the same
 * activity, builds the wrapper if missing and runs inject, which calls
 * TeltelixReaderSettingsFragmentInjector on the lazily built component. getContext hands the
 * stored wrapper to callers. getDefaultViewModelProviderFactory routes view-model creation through
 * Hilt, and onGetLayoutInflater gives inflated views their own wrapper bound to this fragment.
 */
package com.galdemex.evroren.storytelui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;
import util.Casts;

/**
 * Injection base for TeltelixReaderSettingsFragment as a bottom sheet dialog. It wraps the context,
 * owns its component manager and injects once.
 */
public abstract class Hilt_TeltelixReaderSettingsFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * First-attach wrapper, reused by every later getContext and attach.
     */
    private ContextWrapper componentContext;
    private boolean fragmentContextFlag;
    /**
     * Volatile for the double-checked read in componentManager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Guard that keeps inject to one effective run per instance.
     */
    private boolean injected;

    public Hilt_TeltelixReaderSettingsFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from Hilt's flags once, alongside the wrapper, and never refreshed.
            fragmentContextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Lock only on the slow path; the inner check stops a second thread from creating a second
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Marked before the call, so injection is never attempted twice even if the first
            // attempt throws.
            injected = true;
            ((TeltelixReaderSettingsFragmentInjector) generatedComponent()).injectTeltelixReaderSettingsFragment((TeltelixReaderSettingsFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment gets null unless the captured flag is true, in which case it gets
        // the kept wrapper.
        if (super.getContext() == null && !fragmentContextFlag) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models registered in Hilt's map are built with injection; others use the superclass
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Null on the first attach. Otherwise the kept wrapper's activity must be this activity,
        // or checkState throws.
        ContextWrapper contextWrapper = componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The guards make these repeat calls harmless after an inner onAttach(Activity).
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone uses a fresh wrapper so inflated views resolve this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
