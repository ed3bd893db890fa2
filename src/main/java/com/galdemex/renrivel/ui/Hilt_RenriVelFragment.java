/*
 * Gives the Fragment a Hilt-wrapped context and injects RenriVelFragment's fields through a lazily
 * created component. Both onAttach overloads call ensureContext before inject, and injectedFlag
 * keeps a repeated attach from injecting twice. getContext and onGetLayoutInflater hand out the
 * wrapped context in place of the base one. The default ViewModel factory is routed through Hilt's
 * fragment factories.
 */
package com.galdemex.renrivel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

/**
 * Hilt base for RenriVelFragment: builds the component, wraps the context and injects fields
 * once during attach.
 */
public abstract class Hilt_RenriVelFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built by ensureContext from super.getContext() and kept afterwards; while it is non-null, an
     * earlier attach has happened.
     */
    private ContextWrapper contextWrapper;
    /**
     * Records whether FragmentGetContextFix is disabled for this context; when true, getContext
     * keeps returning the wrapper even after the base context becomes null.
     */
    private boolean injected;
    /**
     * volatile, so the double-checked null test in getComponentManager sees a fully built manager
     * from any thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a second onAttach skips injection.
     */
    private boolean injectedFlag = false;

    Hilt_RenriVelFragment() {
    }

    Hilt_RenriVelFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureContext() {
        // Only the first call builds the wrapper; later attaches reuse it.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The cast assumes this is a RenriVelFragment and that the generated component implements
     * RenriVelInjector.
     */
    protected void inject() {
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            ((RenriVelInjector) generatedComponent()).injectRenriVelFragment((RenriVelFragment) Casts.unsafeCast(this));
        }
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With the base context gone and the fix flag false, null is returned, as an unattached
        // Fragment would return.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one so that view models bound through Hilt can
        // be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Reattaching to a different Activity than the existing wrapper's fails this check.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater see the component manager's wrapped context
        // instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
