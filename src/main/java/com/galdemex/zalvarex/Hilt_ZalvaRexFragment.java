/*
 * Lazily builds a FragmentComponentManager, passes its component to injectZalvaRexFragment on the
 * first onAttach call, and exposes the same component through generatedComponent and
 * ObjectSupplier's get. One context wrapper, made from the host context, is shared by getContext,
 * both attach overloads and onGetLayoutInflater, and it is never replaced.
 */
package com.galdemex.zalvarex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import contextmenu.ZalvaRexFragmentInjector;

import util.Casts;
import util.ObjectSupplier;
import util.Preconditions;

/**
 * Bottom-sheet base class that injects members on first attach and wraps the context. The concrete
 * subclass must be ZalvaRexFragment or the cast in injectOnce fails.
 */
public abstract class Hilt_ZalvaRexFragment extends BottomSheetDialogFragment implements ObjectSupplier, GeneratedComponentManager<Object> {
    /**
     * Filled only while null, so it comes from whatever context was present at the first
     * ensureComponentContext call.
     */
    private ContextWrapper componentContext;

    /**
     * Read only by getContext: if false and super.getContext() is null, getContext returns null.
     */
    private boolean contextInitialized;

    /**
     * Volatile, so the fast path can read it without the lock and still see a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set true before the injector is called, so even a failed or reentrant injection is not
     * retried.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: at most one manager is stored even when several threads call this at
     * once.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable hook; within this class it is called only from getComponentManager, under the
     * lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((ZalvaRexFragmentInjector) generatedComponent()).injectZalvaRexFragment(((ZalvaRexFragment) Casts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns the same component as generatedComponent, for code typed against ObjectSupplier.
     */
    @Override
    public final Object get() {
        return generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: before any attach the wrapper is null and the flag false, so this returns null.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // The first attach passes because the wrapper is null; a later attach to another activity
        // fails, since the kept wrapper still resolves to the first one.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone leaves the parent inflater as it was, while views inflated for this sheet get
        // the wrapped context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
