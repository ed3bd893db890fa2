/*
 * Fills twelve fields of TeltelixEpubReaderFragment from twelve Providers. The private constructor
 * is reached only through create, which takes the providers by position and stores them
 * unresolved. injectMembers calls get() on each provider once, in declaration order, and passes
 * each result to a static setter that writes one field. The setters can also be called one at a
 * time.
 */
package com.galdemex.evroren.storytelui;

import com.galdemex.base.util.user.UserSession;
import com.galdemex.consumption.ui.ConsumptionObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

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
     * Each provider field is named after the fragment field it fills, not after its type. For
     * example, shareBookProvider supplies a FragmentTracker for shareBook, and mixtureModeProvider
     * supplies a PlaybackController for mixtureMode.
     */
    private final Provider<FragmentTracker> shareBookProvider;
    private final Provider<PlaybackController> mixtureModeProvider;
    private final Provider<FragmentNavigator> readerTrackerProvider;
    private final Provider<BrareToNavigation> brareToNavigationProvider;
    private final Provider<PositionSnackBar> positionSnackBarProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<SendAndFetchPosition> sendAndFetchPositionProvider;
    private final Provider<PlayerAnalytics> evroRenAnalyticsProvider;
    private final Provider<BookPlayingRepository> bookPlayingRepositoryProvider;
    private final Provider<ConsumptionObserver> consumptionObserverProvider;
    /**
     * Supplies a SubscriptionViewModel2, which injectBookPositionRepository stores in
     * bookPositionRepository.
     */
    private final Provider<SubscriptionViewModel2> bookPositionRepositoryProvider;
    private final Provider<UserSession> userPrefsProvider;

    /**
     * The parameters are positional, but all twelve types differ, so swapping two arguments fails
     * to compile instead of crossing fields.
     */
    private TeltelixEpubReaderFragment_MembersInjector(Provider<FragmentTracker> shareBookProvider, Provider<PlaybackController> mixtureModeProvider, Provider<FragmentNavigator> readerTrackerProvider, Provider<BrareToNavigation> brareToNavigationProvider, Provider<PositionSnackBar> positionSnackBarProvider, Provider<Flags> flagsProvider, Provider<SendAndFetchPosition> sendAndFetchPositionProvider, Provider<PlayerAnalytics> evroRenAnalyticsProvider, Provider<BookPlayingRepository> bookPlayingRepositoryProvider, Provider<ConsumptionObserver> consumptionObserverProvider, Provider<SubscriptionViewModel2> bookPositionRepositoryProvider, Provider<UserSession> userPrefsProvider) {
        this.shareBookProvider = shareBookProvider;
        this.mixtureModeProvider = mixtureModeProvider;
        this.readerTrackerProvider = readerTrackerProvider;
        this.brareToNavigationProvider = brareToNavigationProvider;
        this.positionSnackBarProvider = positionSnackBarProvider;
        this.flagsProvider = flagsProvider;
        this.sendAndFetchPositionProvider = sendAndFetchPositionProvider;
        this.evroRenAnalyticsProvider = evroRenAnalyticsProvider;
        this.bookPlayingRepositoryProvider = bookPlayingRepositoryProvider;
        this.consumptionObserverProvider = consumptionObserverProvider;
        this.bookPositionRepositoryProvider = bookPositionRepositoryProvider;
        this.userPrefsProvider = userPrefsProvider;
    }

    /**
     * Adds nothing beyond calling the private constructor: no checks, no caching of providers or
     * values.
     */
    public static MembersInjector<TeltelixEpubReaderFragment> create(Provider<FragmentTracker> shareBookProvider, Provider<PlaybackController> mixtureModeProvider, Provider<FragmentNavigator> readerTrackerProvider, Provider<BrareToNavigation> brareToNavigationProvider, Provider<PositionSnackBar> positionSnackBarProvider, Provider<Flags> flagsProvider, Provider<SendAndFetchPosition> sendAndFetchPositionProvider, Provider<PlayerAnalytics> evroRenAnalyticsProvider, Provider<BookPlayingRepository> bookPlayingRepositoryProvider, Provider<ConsumptionObserver> consumptionObserverProvider, Provider<SubscriptionViewModel2> bookPositionRepositoryProvider, Provider<UserSession> userPrefsProvider) {
        return new TeltelixEpubReaderFragment_MembersInjector(shareBookProvider, mixtureModeProvider, readerTrackerProvider, brareToNavigationProvider, positionSnackBarProvider, flagsProvider, sendAndFetchPositionProvider, evroRenAnalyticsProvider, bookPlayingRepositoryProvider, consumptionObserverProvider, bookPositionRepositoryProvider, userPrefsProvider);
    }

    @Override
    public void injectMembers(TeltelixEpubReaderFragment instance) {
        // Order matters only on failure. If a get() throws, fields set by earlier lines keep their
        // values and the remaining fields stay unassigned.
        injectShareBook(instance, shareBookProvider.get());
        injectMixtureMode(instance, mixtureModeProvider.get());
        injectReaderTracker(instance, readerTrackerProvider.get());
        injectBrareToNavigation(instance, brareToNavigationProvider.get());
        injectPositionSnackBar(instance, positionSnackBarProvider.get());
        // Flags is resolved only now, so the fragment sees the value the provider gives at
        // injection time.
        injectFlags(instance, flagsProvider.get());
        injectSendAndFetchPosition(instance, sendAndFetchPositionProvider.get());
        injectEvroRenAnalytics(instance, evroRenAnalyticsProvider.get());
        injectBookPlayingRepository(instance, bookPlayingRepositoryProvider.get());
        injectConsumptionObserver(instance, consumptionObserverProvider.get());
        injectBookPositionRepository(instance, bookPositionRepositoryProvider.get());
        // Calling injectMembers again on the same fragment fetches fresh values and overwrites all
        // twelve fields.
        injectUserPrefs(instance, userPrefsProvider.get());
    }

    /**
     * Each setter writes exactly one field with the value given, so a single dependency can be
     * replaced without resolving the other eleven providers.
     */
    public static void injectShareBook(TeltelixEpubReaderFragment teltelixEpubReaderFragment, FragmentTracker fragmentTracker) {
        teltelixEpubReaderFragment.shareBook = fragmentTracker;
    }

    public static void injectMixtureMode(TeltelixEpubReaderFragment teltelixEpubReaderFragment, PlaybackController playbackController) {
        teltelixEpubReaderFragment.mixtureMode = playbackController;
    }

    /**
     * The FragmentNavigator is stored in the field readerTracker.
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

    /**
     * The PlayerAnalytics instance is stored in evroRenAnalytics.
     */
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
     * The declared parameter type, SubscriptionViewModel2, fixes what bookPositionRepository must
     * hold.
     */
    public static void injectBookPositionRepository(TeltelixEpubReaderFragment teltelixEpubReaderFragment, SubscriptionViewModel2 subscriptionViewModel2) {
        teltelixEpubReaderFragment.bookPositionRepository = subscriptionViewModel2;
    }

    /**
     * A UserSession goes into userPrefs; this is the last field injectMembers fills.
     */
    public static void injectUserPrefs(TeltelixEpubReaderFragment teltelixEpubReaderFragment, UserSession userSession) {
        teltelixEpubReaderFragment.userPrefs = userSession;
    }
}
