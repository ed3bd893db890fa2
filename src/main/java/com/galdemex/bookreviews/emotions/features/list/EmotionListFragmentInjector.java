/*
 * Contract the component implements; Hilt_EmotionListFragment casts its component to it to inject.
 */
package com.galdemex.bookreviews.emotions.features.list;

public interface EmotionListFragmentInjector {
  void injectEmotionListFragment(EmotionListFragment emotionListFragment);
}
