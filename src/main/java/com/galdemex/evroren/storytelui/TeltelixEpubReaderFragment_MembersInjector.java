package com.galdemex.evroren.storytelui;

import com.galdemex.base.util.user.UserSession;
import com.galdemex.consumption.ui.ConsumptionObserver;

import dagger.MembersInjector;

import activebook.BookPlayingRepository;

import app.subscriptions.SubscriptionViewModel2;

import featureflags.Flags;

import analytics3.PlayerAnalytics;

import navigation4.FragmentNavigator;

import playback2.PlaybackController;

import fragmentevents.FragmentTracker;

/**
 * Static setters that assign straight into TeltelixEpubReaderFragment fields with no null checks, so
 * every target field must stay non-private.
 */
public final class TeltelixEpubReaderFragment_MembersInjector implements MembersInjector<TeltelixEpubReaderFragment> {

    /**
     * shareBook receives the FragmentTracker binding. The parameter type, not the field name,
     * decides which binding fills it.
     */
    public static void injectShareBook(TeltelixEpubReaderFragment teltelixEpubReaderFragment, FragmentTracker fragmentTracker) {
        teltelixEpubReaderFragment.shareBook = fragmentTracker;
    }

    public static void injectMixtureMode(TeltelixEpubReaderFragment teltelixEpubReaderFragment, PlaybackController playbackController) {
        teltelixEpubReaderFragment.mixtureMode = playbackController;
    }

    /**
     * readerTracker is filled with the FragmentNavigator binding.
     */
    public static void injectReaderTracker(TeltelixEpubReaderFragment teltelixEpubReaderFragment, FragmentNavigator fragmentNavigator) {
        teltelixEpubReaderFragment.readerTracker = fragmentNavigator;
    }

    public static void injectBrareToNavigation(TeltelixEpubReaderFragment teltelixEpubReaderFragment, BrareToNavigation brareToNavigation) {
        teltelixEpubReaderFragment.brareToNavigation = brareToNavigation;
    }

    public static void injectPositionSnackBar(TeltelixEpubReaderFragment teltelixEpubReaderFragment, PositionSnackBar positionSnackBar) {
        teltelixEpubReaderFragment.positionSnackBar = positionSnackBar;
    }

    public static void injectFlags(TeltelixEpubReaderFragment teltelixEpubReaderFragment, Flags flags) {
        teltelixEpubReaderFragment.flags = flags;
    }

    public static void injectSendAndFetchPosition(TeltelixEpubReaderFragment teltelixEpubReaderFragment, SendAndFetchPosition sendAndFetchPosition) {
        teltelixEpubReaderFragment.sendAndFetchPosition = sendAndFetchPosition;
    }

    public static void injectEvroRenAnalytics(TeltelixEpubReaderFragment teltelixEpubReaderFragment, PlayerAnalytics playerAnalytics) {
        teltelixEpubReaderFragment.evroRenAnalytics = playerAnalytics;
    }

    public static void injectBookPlayingRepository(TeltelixEpubReaderFragment teltelixEpubReaderFragment, BookPlayingRepository bookPlayingRepository) {
        teltelixEpubReaderFragment.bookPlayingRepository = bookPlayingRepository;
    }

    public static void injectConsumptionObserver(TeltelixEpubReaderFragment teltelixEpubReaderFragment, ConsumptionObserver consumptionObserver) {
        teltelixEpubReaderFragment.consumptionObserver = consumptionObserver;
    }

    /**
     * bookPositionRepository is filled with the SubscriptionViewModel2 binding.
     */
    public static void injectBookPositionRepository(TeltelixEpubReaderFragment teltelixEpubReaderFragment, SubscriptionViewModel2 subscriptionViewModel2) {
        teltelixEpubReaderFragment.bookPositionRepository = subscriptionViewModel2;
    }

    public static void injectUserPrefs(TeltelixEpubReaderFragment teltelixEpubReaderFragment, UserSession userSession) {
        teltelixEpubReaderFragment.userPrefs = userSession;
    }
}
