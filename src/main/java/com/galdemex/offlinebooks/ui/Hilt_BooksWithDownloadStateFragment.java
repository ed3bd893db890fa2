/*
 * Base fragment that connects BooksWithDownloadStateFragment to Hilt injection. On attach it wraps
 * the host context and then injects the concrete fragment once through the component that the
 * component manager supplies. Both getContext and the layout inflater return the wrapped context,
 * so views and lookups made through them can reach the component. The component manager is built
 * lazily under a lock, while the context wrapper and the injected flag are set only from the
 * attach callbacks.
 */
package com.galdemex.offlinebooks.ui;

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

public abstract class Hilt_BooksWithDownloadStateFragment extends Fragment implements GeneratedComponentManager {
   /**
    * Wrapper around the host context. It is built on the first attach and reused afterward,
    * because initializeComponentContext only assigns it while it is null.
    */
   private ContextWrapper componentContext;
   /**
    * True when the get-context fix is disabled. getContext then keeps returning the wrapper even
    * after the base context has become null.
    */
   private boolean componentFlag;
   /**
    * Double-checked lazy creation: volatile makes the unlocked null check see a fully built
    * manager, and the lock lets only one thread create it.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   /**
    * Set to true before inject runs, so a second attach, or a nested call during injection, does
    * not inject again.
    */
   private boolean injected = false;

   Hilt_BooksWithDownloadStateFragment() {
   }

   Hilt_BooksWithDownloadStateFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.componentFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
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

   protected void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         ((BooksWithDownloadStateInjector)this.generatedComponent()).inject((BooksWithDownloadStateFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // While detached, this returns null like a plain Fragment, unless componentFlag is set.
      if (super.getContext() == null && !this.componentFlag) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // sameActivity is false only when a wrapper already exists and its activity differs from the
      // newly attached one, because the old wrapper would still point at the earlier activity.
      if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.injectIfNeeded();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.injectIfNeeded();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater onto a wrapper that knows this fragment, so views inflated for it can
      // reach its component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
