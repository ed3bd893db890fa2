/*
 * Connects an EntryFragment to Hilt. On attach, it builds a component-aware context wrapper, then
 * casts the lazily created component to EntryFragmentInjector and injects the fragment once. The
 * same wrapper backs getContext and the cloned layout inflater. View models come from Hilt's
 * fragment factory.
 */
package com.galdemex.draretra.ui;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EntryFragment extends Fragment implements GeneratedComponentManager<Object> {

  /**
   * Built on the first initContext call and kept afterwards; onAttach(Activity) checks a later
   * attach against the activity it wraps.
   */
  private ContextWrapper componentContext;
  private boolean disableGetContextFix;

  /**
   * Marked volatile so that the unsynchronized null check in getComponentManager sees a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overrides call inject, and this flag lets only the first of those calls reach
   * the component.
   */
  private boolean injected = false;

  Hilt_EntryFragment() {
    super();
  }

  Hilt_EntryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContext() {
    if (componentContext == null) {
      // Uses super.getContext(), so it only works after super.onAttach has supplied the host
      // context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the {@link FragmentComponentManager}, creating it on first use. */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // The repeated check inside the lock keeps two concurrent callers from each creating a
      // manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link FragmentComponentManager}.
   *
   * <p>Subclasses may override this method to return a custom {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set ahead of the component call, so an injection that throws is not attempted again on a
      // later attach.
      injected = true;
      ((EntryFragmentInjector) generatedComponent())
          .inject((EntryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before any attach, the flag is still false, so this returns null. If the fix is disabled, a
    // detached fragment keeps returning its old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called when the fragment is attached.
   *
   * <p>Checks that the fragment is not attached again to a different activity.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Holds on a first attach, with no wrapper yet, or on a reattach to the same activity; any
    // other activity fails with this message.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContext();
    inject();
  }

  /** Called when the fragment is attached; sets up the context and injects the fragment. */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses a wrapper tied to this fragment, so views inflated from it resolve the
    // fragment-scoped context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
