/*
 * Hilt_StorePickerFragment casts its component to this to inject the fragment.
 */
package com.galdemex.account.ui.stores;

public interface StorePickerFragment_GeneratedInjector {
  void injectStorePickerFragment(StorePickerFragment storePickerFragment);
}
