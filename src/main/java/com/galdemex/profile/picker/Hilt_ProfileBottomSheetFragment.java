/*
 * Hooks a bottom sheet dialog fragment into Hilt. On attach it wraps the host context and injects
 * the fragment's members once, through the component that a lazily created
 * FragmentComponentManager supplies. getContext and onGetLayoutInflater then hand out the wrapper
 * instead of the plain context, and the default ViewModel factory is routed through Hilt's
 * fragment factory. The fields componentContext, disableGetContextFix and injected are set on the
 * first attach and are never reset afterwards.
 */
package com.galdemex.profile.picker;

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

import navigation.imagecropper.ProfileFragmentInjector;

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

public abstract class Hilt_ProfileBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * This is built once by initializeComponentContext and never replaced, so a later attach keeps
     * using the first wrapper.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Being volatile, together with componentManagerLock, lets componentManager() create the
     * manager at most once even when threads race; reads after that skip the lock.
     */
    private volatile FragmentComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, and the framework can run both during one attach, so
     * this flag limits injection to a single pass.
     */
    private boolean injected = false;

    public Hilt_ProfileBottomSheetFragment() {
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // This is checked again inside the lock because another thread may have set the
                // field between the first check and entering the block.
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

    protected void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a throw from injectMembers still marks the fragment
        // as injected, and a later attach does not try again.
        this.injected = true;
        ((ProfileFragmentInjector) generatedComponent()).injectMembers((ProfileBottomSheetFragment) Casts.unsafeCast(this));
    }

    @Override
    public Context getContext() {
        // Example: once the host context is gone, super.getContext() is null. With the fix enabled
        // (disableGetContextFix is false), this returns null instead of the old wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
