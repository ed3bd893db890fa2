/*
 * Bottom-sheet base for ContributorsDialogFragment that wraps its context once and, on attach,
 * injects members once through injectContributorsDialogFragment on a component from a lazily built
 * FragmentComponentManager. The component is exposed both as generatedComponent and through
 * ObjectSupplier's get, and both attach overloads, getContext and the layout inflater share the
 * single cached wrapper.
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

import contextmenu.ContributorsDialogFragmentInjector;

import util.Casts;
import util.ObjectSupplier;
import util.Preconditions;

public abstract class Hilt_ContributorsDialogFragment extends BottomSheetDialogFragment implements ObjectSupplier, GeneratedComponentManager<Object> {
    /**
     * Never reset after creation, so the wrapper from the first attach serves every later call.
     */
    private ContextWrapper componentContext;

    /**
     * When recorded as true, getContext keeps returning the wrapper after super.getContext() turns
     * null.
     */
    private boolean contextInitialized;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set ahead of the injector call, so a repeated attach skips injection.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Checks first without the lock, then again inside it, so at most one manager is stored.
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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Requires the concrete class to be ContributorsDialogFragment; otherwise the cast throws
     * ClassCastException on first attach.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((ContributorsDialogFragmentInjector) generatedComponent()).injectContributorsDialogFragment(((ContributorsDialogFragment) Casts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Same object as generatedComponent, for callers that see this fragment only as an
     * ObjectSupplier.
     */
    @Override
    public final Object get() {
        return generatedComponent();
    }

    @Override
    public Context getContext() {
        // When the fragment is unattached and no flag is recorded, this returns null rather than
        // building a wrapper around a null context.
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
        // Passes on first attach because the wrapper is still null; fails when reattached to a
        // different activity, since the old wrapper is kept.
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
        // Inflation through the clone uses a context wrapped for this fragment.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
