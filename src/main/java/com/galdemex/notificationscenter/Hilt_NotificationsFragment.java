/*
 * Base fragment that injects NotificationsFragment when it attaches. Both onAttach overloads build
 * the component context once through injectIfNecessary and then call inject, which hands this
 * instance to the component from getComponentManager, cast to NotificationsFragmentInjector.
 * getContext returns that stored wrapper, and the manager is created once under a lock with
 * double-checked reads. onGetLayoutInflater binds each inflater to a new wrapper, and the injected
 * flag makes member injection run only once.
 */
package com.galdemex.notificationscenter;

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

public abstract class Hilt_NotificationsFragment extends Fragment
    implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Captured along with the first wrapper; false means getContext returns null whenever the
   * fragment itself has no context.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_NotificationsFragment() {
    super();
  }

  Hilt_NotificationsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * A second call keeps the first wrapper even if super.getContext() now returns another context.
   */
  private void injectIfNecessary() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Two threads may both see null outside the lock; the inner check lets only the first create the
   * manager.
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

  protected void inject() {
    // The flag is set before the call, so a re-entrant call during injection returns at once.
    if (!injected) {
      injected = true;
      ((NotificationsFragmentInjector) generatedComponent()).injectNotificationsFragment(((NotificationsFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNecessary();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the framework's default factory to DefaultViewModelFactories.getFragmentFactory and
    // returns its result.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    inject();
  }

  /**
   * Unlike the Activity overload, this one does not compare the new context with an earlier
   * wrapper.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }
}
