/*
 * Makes a BottomSheetDialogFragment take part in Hilt injection. On attach it builds a
 * component-aware context wrapper once and injects once through SearchInEbookFragmentInjector. If
 * an earlier wrapper exists, it first checks that the fragment is being re-attached to the same
 * activity. The component manager is created lazily with double-checked locking. The same
 * component is then exposed through getContext, the view-model factory and cloned layout
 * inflaters.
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

public abstract class Hilt_SearchInEbookFromAudioPlayerFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Lazily built and never reset, so it always reflects the first host.
     */
    private ContextWrapper componentContext;
    private boolean fragmentContextFlag;
    /**
     * Volatile to pair with the locked lazy creation in componentManager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Flipped before injection runs, so injection happens at most once per instance.
     */
    private boolean injected;

    public Hilt_SearchInEbookFromAudioPlayerFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is captured at the same moment as the wrapper and never changes afterwards.
            fragmentContextFlag = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Only the first caller pays for the lock; a second check inside prevents two managers.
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
            // Guard is set first, so a throw during injection is not retried by a later attach.
            injected = true;
            ((SearchInEbookFragmentInjector) generatedComponent()).injectSearchInEbookFragment((SearchInEbookFromAudioPlayerFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached with the flag false gives null. Detached with the flag true gives the kept
        // wrapper. Before the first attach the flag is false.
        if (super.getContext() == null && !fragmentContextFlag) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models in Hilt's map get their dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Null on the first attach, so the check below only matters for a re-attach.
        ContextWrapper contextWrapper = componentContext;
        // Passes only if no wrapper exists yet or FragmentComponentManager.d maps the stored one to this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Repeated work after an inner onAttach(Activity) call is a no-op thanks to the null and
        // flag guards.
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this dialog get a wrapper bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
