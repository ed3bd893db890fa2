/*
 * Injection hook through which the screen fragment's Hilt base injects its fields.
 */
package com.galdemex.feature.deadend;

public interface SubscriptionDeadEndScreenFragmentInjector {
  void injectSubscriptionDeadEndScreenFragment(
      SubscriptionDeadEndScreenFragment subscriptionDeadEndScreenFragment);
}
