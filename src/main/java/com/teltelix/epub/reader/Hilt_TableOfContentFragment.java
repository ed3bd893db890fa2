/*
 * Base fragment that wires Hilt dependency injection into TableOfContentFragment through a
 * FragmentComponentManager. When attached, it wraps the host context once and then asks the
 * component for a TableOfContentInjector to inject the subclass, at most once per instance.
 * getContext hands out that wrapper, and layout inflaters are cloned onto a wrapper as well. The
 * component manager is created lazily with double-checked locking on a private lock.
 */
package com.teltelix.epub.reader;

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

public abstract class Hilt_TableOfContentFragment extends Fragment implements GeneratedComponentManager<Object> {
  // Should be volatile because it may be initialized by different threads.
  private volatile FragmentComponentManager componentManager;
  /**
   * Guards the one-time creation in getComponentManager; the field is checked once outside and
   * again inside the lock so only the first caller creates the manager.
   */
  private final Object componentLock = new Object();
  private ContextWrapper baseContext;
  private boolean injectedFlag;
  private boolean injected = false;

  Hilt_TableOfContentFragment() {
  }

  private void injectContextIfNeeded() {
    // The wrapper is built only once; onAttach(Activity) later compares its activity with the
    // newly attached one.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // getContext uses this flag to decide whether a detached fragment returns null.
      injectedFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // The flag makes repeated onAttach calls skip a second injection.
    if (!injected) {
      injected = true;
      ((TableOfContentInjector) generatedComponent()).inject((TableOfContentFragment) Casts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the flag unset this returns null, as an unattached fragment would;
    // otherwise the wrapper is created on demand.
    if (super.getContext() == null && !injectedFlag) {
      return null;
    }
    injectContextIfNeeded();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = baseContext;
    // Fails fast when a stored wrapper belongs to a different activity than the one now attaching.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextIfNeeded();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContextIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a wrapper context lets views inflated by this fragment reach its
    // component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
