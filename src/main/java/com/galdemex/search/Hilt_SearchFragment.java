/*
 * Base class for SearchFragment that connects it to Hilt. On attach it wraps the host context
 * once, then has the lazily built component inject this fragment a single time. getContext, the
 * layout inflater and the default ViewModel factory all go through that component. The wrapper and
 * the injected flag are set once and never cleared.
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

public abstract class Hilt_SearchFragment extends Fragment implements GeneratedComponentManager<Object> {

  Hilt_SearchFragment() {}

  Hilt_SearchFragment(int id) {
    super(id);
  }

  private ContextWrapper contextWrapper;
  private boolean hasContextFlag;

  /**
   * Both fields are written only on the first call, so the flag reflects the context seen at that
   * moment and later calls change neither.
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

  /**
   * Wraps the framework default so ViewModels bound in Hilt's map can be built for this fragment.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Double-checked locking on the volatile field builds at most one manager per instance, even
   * when threads race.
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
   * The flag is set before inject runs. onAttach(Context) forwards to onAttach(Activity) when an
   * activity hosts the fragment, so one attach reaches here twice and only the first call injects.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((SearchFragmentInjector) generatedComponent()).inject((SearchFragment) Casts.unsafeCast(this));
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when no wrapper exists yet, or on a reattach to the same
    // activity; any other activity fails the check.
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
    // Builds a fresh wrapper on each call, apart from contextWrapper, so views inflated here see a
    // context tied to this fragment.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
