/*
 * The component implements this; inject() casts to it to inject a VelleNexFragment.
 */
package com.galdemex.vellenex;

public interface VelleNexFragmentInjector {
  void injectFragment(VelleNexFragment velleNexFragment);
}
