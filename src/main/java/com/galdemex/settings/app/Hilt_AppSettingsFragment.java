/*
 * Base class for AppSettingsFragment that hooks it into Hilt. On attach the superclass runs first,
 * then the host context is wrapped once and the component from getComponentManager injects the
 * fragment a single time. The same component backs getContext, the layout inflater and the default
 * ViewModel factory. The wrapper and the injected flag stay set for the instance's whole life.
 */
package com.galdemex.settings.app;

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

public abstract class Hilt_AppSettingsFragment extends Fragment implements GeneratedComponentManager<Object> {

  Hilt_AppSettingsFragment() {}

  Hilt_AppSettingsFragment(int id) {
    super(id);
  }

  /**
   * Created on the first attach and never cleared, so the onAttach check can compare any later
   * activity against it.
   */
  private ContextWrapper contextWrapper;
  private boolean hasContextFlag;

  /**
   * The body runs only while no wrapper exists, so the flag is captured once, from the same
   * context the wrapper wraps.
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
    // Wraps the framework default factory so Hilt-bound ViewModels can be created for this
    // fragment.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Double-checked locking on the volatile field builds at most one manager, even when threads
   * race.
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
   * The flag is set before inject is called; onAttach(Context) forwards to onAttach(Activity) for
   * activity hosts, so one attach calls this twice and only the first call injects
   * AppSettingsFragment.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((AppSettingsFragmentInjector) generatedComponent()).inject((AppSettingsFragment) Casts.unsafeCast(this));
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Succeeds on the first attach, or on a reattach to the activity the wrapper already holds.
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
    // Builds a fresh wrapper on each call, apart from contextWrapper, so views inflated here see
    // this fragment's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
