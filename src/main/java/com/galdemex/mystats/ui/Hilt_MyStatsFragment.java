/*
 * Base fragment that fills MyStatsFragment's injected fields on attach. Each onAttach wraps the
 * host context through injectIfNecessary, then inject passes this instance to the component from
 * getComponentManager, cast to MyStatsFragmentInjector. The manager is built lazily under
 * componentLock, and the wrapper is built once and returned by getContext. The injected flag
 * limits injection to one run per instance.
 */
package com.galdemex.mystats.ui;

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

import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyStatsFragment extends Fragment
    implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach, and assigned only while null, so it keeps the first host's
   * context; onAttach(Activity) relies on this to check that a later attach uses the same
   * activity.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile so the unlocked first check in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_MyStatsFragment() {
    super();
  }

  Hilt_MyStatsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void injectIfNecessary() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyStatsFragmentInjector) generatedComponent()).injectMyStatsFragment(((MyStatsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix active (flag false), a fragment with no context gets null here instead of the
    // old wrapper; with it disabled, the stored wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNecessary();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Example: attached to activity A, then to activity B; the stored wrapper still finds A, so
    // checkState fails. Only this overload makes that check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the framework inflater in a new wrapper, so views inflated for this fragment
    // get a context tied to the fragment's component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }
}
