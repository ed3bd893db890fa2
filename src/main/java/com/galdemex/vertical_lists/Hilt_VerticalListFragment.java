package com.galdemex.vertical_lists;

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

/**
 * Base class for VerticalListFragment. It provides its Hilt component, wraps the context and
 * inflater, and injects fields on attach.
 */
public abstract class Hilt_VerticalListFragment extends Fragment implements GeneratedComponentManager<Object> {

  /** Lazily created manager of this fragment's component. */
  private volatile FragmentComponentManager componentManager;

  /** Guards the creation of the component manager. */
  private final Object componentManagerLock = new Object();

  /** Whether getContext() may return the wrapped context while the host context is null. */
  private boolean contextCreated;

  /** The wrapped context handed out by getContext(). */
  private ContextWrapper componentContext;

  /** Tracks whether or not the fragment is injected. */
  private boolean injected = false;

  Hilt_VerticalListFragment() {
  }

  /**
   * Passes the layout id to Fragment, which inflates that layout in its default onCreateView.
   */
  Hilt_VerticalListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /** Creates the wrapped context, if it is not already created. */
  private void initializeComponentContext() {
    // Builds the wrapper once. Every later call returns without changing it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Decides whether getContext() still returns the wrapper once the host context is null.
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Creates the component manager for this fragment. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Returns the component manager, creating it once under the lock. */
  public final FragmentComponentManager componentManager() {
    // The first check avoids locking on every call. The second check under the lock keeps two
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Injects the fragment once. */
  protected void inject() {
    // The guard is set before the call, so injection happens once even if attach runs twice.
    if (!injected) {
      injected = true;
      VerticalListFragmentInjector injector = (VerticalListFragmentInjector) generatedComponent();
      VerticalListFragment fragment = (VerticalListFragment) Casts.unsafeCast(this);
      injector.inject(fragment);
    }
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // If Hilt has not been able to initialize a context for this fragment, return null.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    // With a null host context this only returns the existing wrapper, because contextCreated is
    // set together with it.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed through as the fallback for view models the Hilt factory does
    // not handle.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach must reach the same activity as the first, or the state check throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
        + "retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned inflater whose context reaches this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
