/*
 * Base class for SearchViewPagerFragment that attaches it to a Hilt component. onAttach lets the
 * superclass attach, wraps the host context once, then injectOnce gets the component through
 * getComponentManager and passes this fragment to its inject method. The context wrapper and the
 * injected flag are never reset, so the instance keeps the first activity it was attached to.
 */
package com.galdemex.search;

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

public abstract class Hilt_SearchViewPagerFragment extends Fragment implements GeneratedComponentManager<Object> {

  Hilt_SearchViewPagerFragment() {}

  Hilt_SearchViewPagerFragment(int id) {
    super(id);
  }

  /**
   * Null until the first attach, or until a getContext call that has a context; after that it is
   * kept for the life of the instance.
   */
  private ContextWrapper contextWrapper;
  private boolean hasContextFlag;

  /**
   * Creates the wrapper only when none exists and records the fix flag at the same moment, so both
   * come from one context.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet: stay null unless the flag says to hand out the wrapper anyway.
    if (super.getContext() == null && !hasContextFlag) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework default factory is wrapped so that ViewModels bound in Hilt's map can be
    // created here.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Volatile plus a second null check under the lock ensure createComponentManager runs at most
   * once per instance.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private boolean injected = false;

  /**
   * Flag first, then inject: the Context overload forwards to the Activity overload for activity
   * hosts, so both reach this method for one attach and only the first injects. The component must
   * implement SearchViewPagerFragmentInjector or the cast fails.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((SearchViewPagerFragmentInjector) generatedComponent()).inject((SearchViewPagerFragment) Casts.unsafeCast(this));
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is never cleared, so a reattach must be to the same activity as the first
    // attach.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context around this fragment so inflated views resolve through its
    // component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
