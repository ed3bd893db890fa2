package com.galdemex.vertical_lists;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

/**
 * Same attach, context and injection flow as the plain fragment bases, on a bottom sheet dialog.
 * No constructor is declared, so subclasses get only the default one.
 */
public abstract class Hilt_FilterSortDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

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

  /** Creates the wrapped context, if it is not already created. */
  private void initializeComponentContext() {
    // Only the first call builds the wrapper. Later attaches reuse it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When true, getContext() may keep returning the wrapper after the host context is gone.
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Creates the component manager for this fragment. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Returns the component manager, creating it once under the lock. */
  public final FragmentComponentManager componentManager() {
    // The volatile read skips the lock once the manager exists. The second check inside the lock
    // keeps creation to a single instance.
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
    // The flag is set first, so a repeated or nested call returns without injecting again.
    if (!injected) {
      injected = true;
      FilterSortDialogFragmentInjector injector = (FilterSortDialogFragmentInjector) generatedComponent();
      FilterSortDialogFragment fragment = (FilterSortDialogFragment) Casts.unsafeCast(this);
      injector.inject(fragment);
    }
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns null before the first attach unless the flag is set. Otherwise it returns the wrapper
   * built on attach.
   */
  @Override
  public Context getContext() {
    // If Hilt has not been able to initialize a context for this fragment, return null.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before inject() runs, so injection sees the attached context.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects a second attach to another activity. The wrapper stays tied to the first one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
        + "retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated in the dialog get a context wrapping this inflater and this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
