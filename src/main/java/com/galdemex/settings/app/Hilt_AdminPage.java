/*
 * Base class for AdminPage that ties it to a Hilt component. onAttach runs the superclass, wraps
 * the host context once, and then has the lazily built component inject the page a single time.
 * getContext, the inflater and the ViewModel factory all use that component. Neither the wrapper
 * nor the injected flag is ever reset.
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

public abstract class Hilt_AdminPage extends Fragment implements GeneratedComponentManager<Object> {

  Hilt_AdminPage() {}

  Hilt_AdminPage(int id) {
    super(id);
  }

  /**
   * Null until the first attach; after that it is kept for the instance's lifetime and checked
   * against later activities.
   */
  private ContextWrapper contextWrapper;
  private boolean hasContextFlag;

  /**
   * Both fields change only on the first call, so the flag reflects the context present when the
   * wrapper was made.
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
    // Wraps the framework default so ViewModels from Hilt's map can be built for this page.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * The volatile field and a second null check under the lock ensure createComponentManager runs
   * at most once per instance.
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
   * Flag before inject: because onAttach(Context) forwards to onAttach(Activity) for activity
   * hosts, one attach reaches here twice and only the first injects AdminPage.
   */
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((AdminPageInjector) generatedComponent()).inject((AdminPage) Casts.unsafeCast(this));
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or when the wrapper already belongs to this activity.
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
    // Wraps the inflater's context anew on each call, apart from contextWrapper, so inflated views
    // reach this page's component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
