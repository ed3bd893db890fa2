/*
 * Base class that performs Hilt field injection for the next book bottom sheet. On attach it
 * creates one context wrapper, and the lazily built FragmentComponentManager supplies the
 * generated component. That component is cast to NextBookFragmentInjector to set
 * NextBookFragment's fields once. getContext returns the stored wrapper, onGetLayoutInflater
 * clones the inflater with a new wrapper, and the default ViewModel factory is replaced by Hilt's.
 * The shared state is the wrapper, the context-fix flag, the injected flag and the manager.
 */
package com.galdemex.evroren.storytelui.nextbook;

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

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

/**
 * Hilt Fragment injection Superclass for NextBookFragment
 */
public abstract  class Hilt_NextBookFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

  /**
   * Created on the first initContextWrapper call that runs, then kept; detaching leaves it in
   * place.
   */
  private ContextWrapper contextWrapper;
  /**
   * While false, getContext returns null for a fragment with no host context instead of the stored
   * wrapper.
   */
  private boolean disableGetContextFix;
  /**
   * Needs volatile so the unlocked read in getComponentManager never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Prevents a second injection when both onAttach overloads run or the fragment is attached
   * again.
   */
  private boolean injected = false;

  /**
   * Reads the fragment's current host context for both values; after the wrapper exists the method
   * has no effect.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the generated ComponentManager
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked creation: threads skip the lock once the manager is set, and the inner check
    // stops duplicate construction.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Returns a new instance of the generated ComponentManager
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Throws ClassCastException if the generated component does not implement
   * NextBookFragmentInjector.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NextBookFragmentInjector) generatedComponent()).inject(Casts.<NextBookFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Until the first attach the flag is false, so a fragment without a host context returns null
    // here rather than building a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one so Hilt-bound view models can be created for
    // this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a re-attach to an activity other than the one captured in the existing wrapper.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper per inflater makes views inflated for this fragment see its Hilt context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
