/*
 * Declares the call a component must offer to inject a MyStatsFragment.
 */
package com.galdemex.mystats.ui;

public interface MyStatsFragmentInjector {
  void injectMyStatsFragment(MyStatsFragment myStatsFragment);
}
