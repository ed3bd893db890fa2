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
 * Injection base for SearchInEbookFromAudioPlayerFragment. The injector it casts to is
 * SearchInEbookFragmentInjector, which has a different name.
 */
public abstract class Hilt_SearchInEbookFromAudioPlayerFragment extends BottomSheetDialogFragment implements c_2 {
    private ContextWrapper componentContext;
    private boolean fragmentContextFlag;
    private volatile f_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_SearchInEbookFromAudioPlayerFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    /**
     * Both fields are filled together here, so the flag only has meaning once a wrapper exists.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            fragmentContextFlag = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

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
        // Without this flag, the two onAttach overloads could inject the same fragment twice.
        if (!injected) {
            injected = true;
            ((SearchInEbookFragmentInjector) b1()).injectSearchInEbookFragment((SearchInEbookFromAudioPlayerFragment) e_2.a(this));
        }
    }

    @Override
    public final Object b1() {
        return componentManager().b1();
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless the flag was recorded during an earlier wrapper build.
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
        // Passes only if no wrapper exists yet or f_2.d maps the stored one to this same activity.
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
