/*
 * Base class for InspirationalPageFragment that ties Hilt injection into the fragment lifecycle.
 * On attach, it wraps the host context and then injects fields once. Injection goes through the
 * component that getComponentManager creates lazily and that is cast to
 * InspirationalPageFragmentInjector. getContext and onGetLayoutInflater hand out wrapped contexts,
 * so lookups and inflated views see the fragment's component. getDefaultViewModelProviderFactory
 * sends view-model creation through Hilt's factory. initContext must run before getContext can
 * return a wrapper, and both attach methods make sure it does.
 */
package com.galdemex.inspirational_pages;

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

public abstract class Hilt_InspirationalPageFragment extends Fragment implements GeneratedComponentManager<Object> {
   private ContextWrapper contextWrapper;
   // True when the fragment get-context fix is disabled
   private boolean flagEnabled;
   /**
    * Volatile so the double-checked lock in getComponentManager publishes a fully built manager to
    * other threads.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;
   private boolean injected;

   Hilt_InspirationalPageFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   Hilt_InspirationalPageFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void initContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.flagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      // The injected flag makes injection run only once, even if both onAttach overloads run for
      // the same attach.
      if (!this.injected) {
         this.injected = true;
         ((InspirationalPageFragmentInjector)this.generatedComponent()).inject((InspirationalPageFragment)Casts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // After detach, super.getContext() is null. With flagEnabled false this returns null like a
      // plain fragment; with it true it returns the wrapper built at attach, since flagEnabled is
      // only set inside initContext.
      if (super.getContext() == null && !this.flagEnabled) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Rejects a second attach to a different activity: a wrapper kept from an earlier attach
      // must resolve to the same activity.
      Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater around a wrapper, so views inflated for this fragment get a context
      // that carries its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
