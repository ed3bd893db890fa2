/*
 * Assigns AudioPlayerFragment's dependencies one field at a time. Each public static method takes
 * the fragment and one object and stores that object directly in the matching field, with no null
 * check and no return value. The methods share no state and need no order among themselves, so a
 * caller that wants every field set must call all thirteen of them. A reference field whose method
 * is never called keeps Java's default of null.
 */
package com.galdemex.evroren.storytelui;

import bookcover.image.BookCoverLoader;

import com.galdemex.base.consumable.ObserveActiveConsumableUseCase;

import com.galdemex.base.util.user.UserSession;

import dagger.MembersInjector;

import app.downloadui.DownloadIconBinder;

import activebook.BookPlayingRepository;

import app.prefs.SubscriptionPrefs;

import subscriptions.SubscriptionViewModel;

import featureflags.Flags;

import app.purchase.PurchaseStateListener;

import fragmentevents.FragmentTracker;

import navigation4.FragmentNavigator;

/**
 * Implements Dagger's MembersInjector for AudioPlayerFragment, but the static methods are what
 * write the fields. Because they assign those fields from outside the fragment class, the fields
 * cannot be private.
 */
public final class AudioPlayerFragmentMembersInjector implements MembersInjector<AudioPlayerFragment> {
  @Override
  public void injectMembers(AudioPlayerFragment instance) {
    // The fields are set through the static inject methods below.
  }

  /**
   * A second call replaces the earlier value, because nothing here caches or compares it; repeated
   * injection keeps the last value written.
   */
  public static void injectFragmentNavigator(AudioPlayerFragment instance, FragmentNavigator fragmentNavigator
      ) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectBookCoverLoader(AudioPlayerFragment instance, BookCoverLoader bookCoverLoader
      ) {
    instance.bookCoverLoader = bookCoverLoader;
  }

  public static void injectBookPlayingRepository(AudioPlayerFragment instance, BookPlayingRepository bookPlayingRepository
      ) {
    instance.bookPlayingRepository = bookPlayingRepository;
  }

  public static void injectDownloadIconBinder(AudioPlayerFragment instance, DownloadIconBinder downloadIconBinder
      ) {
    instance.downloadIconBinder = downloadIconBinder;
  }

  /**
   * BrareToNavigation and PositionSnackBar are not imported, so they resolve from this package;
   * the assignment works like every other setter here.
   */
  public static void injectBrareToNavigation(AudioPlayerFragment instance,
      BrareToNavigation brareToNavigation) {
    instance.brareToNavigation = brareToNavigation;
  }

  public static void injectFlags(AudioPlayerFragment instance, Flags flags
      ) {
    instance.flags = flags;
  }

  public static void injectObserveActiveConsumableUseCase(AudioPlayerFragment instance,
      ObserveActiveConsumableUseCase observeActiveConsumableUseCase) {
    instance.observeActiveConsumableUseCase = observeActiveConsumableUseCase;
  }

  public static void injectPositionSnackBar(AudioPlayerFragment instance,
      PositionSnackBar positionSnackBar) {
    instance.positionSnackBar = positionSnackBar;
  }

  public static void injectFragmentTracker(AudioPlayerFragment instance,
      FragmentTracker fragmentTracker) {
    instance.fragmentTracker = fragmentTracker;
  }

  public static void injectPurchaseStateListener(AudioPlayerFragment instance,
      PurchaseStateListener purchaseStateListener) {
    instance.purchaseStateListener = purchaseStateListener;
  }

  public static void injectSubscriptionViewModel(AudioPlayerFragment instance,
      SubscriptionViewModel subscriptionViewModel) {
    instance.subscriptionViewModel = subscriptionViewModel;
  }

  public static void injectSubscriptionPrefs(AudioPlayerFragment instance, SubscriptionPrefs subscriptionPrefs
      ) {
    instance.subscriptionPrefs = subscriptionPrefs;
  }

  public static void injectUserSession(AudioPlayerFragment instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }
}
