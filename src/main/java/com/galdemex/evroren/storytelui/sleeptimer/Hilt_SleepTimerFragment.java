/*
 * Connects the sleep timer bottom sheet to Hilt. Attaching creates one context wrapper bound to
 * the fragment's component, then injects SleepTimerFragment through injectSleepTimerFragment.
 * getContext and onGetLayoutInflater expose wrappers of that kind, while Hilt's factory makes view
 * models. The component manager is built on first use, and only once.
 */
package com.galdemex.evroren.storytelui.sleeptimer;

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

import sleeptimer3.SleepTimerFragmentInjector;

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

public abstract class Hilt_SleepTimerFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the fast path outside the lock never returns a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContextWrapper;
    /**
     * Only createContextWrapper sets this, so it stays false until a wrapper exists, and
     * getContext returns null for a null base context before then.
     */
    private boolean fragmentGetContextFix;
    private boolean injected = false;

    private void createContextWrapper() {
        // Runs once; later calls, including those from getContext, reuse the first wrapper.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // Re-checked under the lock, so concurrent first callers share one manager.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Flagged before injecting, so a second onAttach call does nothing and a failed injection
        // is not repeated. The cast requires this to be a SleepTimerFragment.
        if (!this.injected) {
            this.injected = true;
            ((SleepTimerFragmentInjector) this.generatedComponent()).injectSleepTimerFragment((SleepTimerFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Not attached yet: report no context unless the flag says otherwise.
        if (super.getContext() == null && !this.fragmentGetContextFix) {
            return null;
        }
        createContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Because the wrapper persists, a reattach must target the same activity. No wrapper
        // passes, a matching activity passes, and any other activity fails the check.
        Preconditions.checkState(this.componentContextWrapper == null || FragmentComponentManager.findActivity(this.componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives inflated views a context tied to this fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
