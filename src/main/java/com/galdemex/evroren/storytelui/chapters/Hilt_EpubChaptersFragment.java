/*
 * Bottom-sheet base for EpubChaptersFragment that receives its dependencies from Hilt when
 * attached, through the EpubChaptersFragmentInjector interface imported from another package. The
 * first attach wraps the host context, then injectFragment asks the component manager, built on
 * first use, for the component and calls injectEpubChapters with this fragment. After that,
 * getContext serves the stored wrapper. The layout inflater and the default ViewModel factory are
 * also routed through Hilt.
 */
package com.galdemex.evroren.storytelui.chapters;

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

import app.chapters.inject.EpubChaptersFragmentInjector;

import util.Casts;
import dagger.hilt.internal.GeneratedComponentManager;
import util.Preconditions;

public abstract class Hilt_EpubChaptersFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {

  private ContextWrapper contextWrapper;

  private boolean contextInjected;

  private boolean injectionDone = false;

  /**
   * Volatile, so a manager created under the lock is seen fully built by threads that read it
   * without locking.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only here, so the value seen when the wrapper is first created holds for the rest of
      // this instance's life.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  protected void injectFragment() {
    if (!injectionDone) {
      // The flag is raised before the injector runs, so injection happens at most once per
      // instance, even if both onAttach overloads run.
      injectionDone = true;
      EpubChaptersFragmentInjector injector = ((EpubChaptersFragmentInjector) generatedComponent());
      EpubChaptersFragment fragment = Casts.unsafeCast(this);
      injector.injectEpubChapters(fragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If this fragment was attached before, the existing wrapper's activity must be the one passed
    // now; otherwise the check fails with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
