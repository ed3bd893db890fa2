/*
 * Adds Hilt injection to ReaderBaseFragment for ReaderFragment. The fragment's context is wrapped
 * once in a component context, a FragmentComponentManager is created lazily under a lock, and
 * ReaderFragment's fields are injected once through ReaderFragmentComponent during onAttach.
 * getContext, the default view-model factory and the layout inflater all route through that
 * component, so code running after attach sees injected dependencies. The component manager needs
 * initContextWrapper to have run first.
 */
package com.teltelix.epub.reader.readerfragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.teltelix.epub.reader.ReaderBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.reader2.ReaderFragmentComponent;

import util.Casts;
import util.Preconditions;

public abstract class Hilt_ReaderFragment extends ReaderBaseFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  /**
   * Taken from the Hilt flag with the wrapper; while false, a detached fragment reports a null
   * context.
   */
  private boolean contextCheckDone;

  private volatile FragmentComponentManager componentManager;

  /**
   * Lock for the double-checked creation in componentManager; the volatile field makes the
   * published manager visible to other threads.
   */
  private final Object componentLock = new Object();

  /**
   * Set before calling inject, so the second onAttach overload that runs in the same attach skips
   * injection.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCheckDone = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the ComponentManager.
   *
   * <p>Note: Expects {@link #initContextWrapper()} to have already been called.
   */
  public final FragmentComponentManager componentManager() {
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
   * Creates the ComponentManager.
   *
   * <p>Note: Expects {@link #initContextWrapper()}  to have already been called.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReaderFragmentComponent) generatedComponent()).inject(((ReaderFragment) Casts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A missing base context with the fix enabled means the fragment is detached, so null is
    // returned rather than a wrapper.
    if (super.getContext() == null && !contextCheckDone) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested by this fragment are created through Hilt's factory, which falls back
    // to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Throws if a retained fragment is re-attached to a different activity, since the cached
    // wrapper would point at the old one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the component context, so inflated views can be injected.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
