/*
 * Fills the injected fields of an InspirationalPageFragment from twelve providers. The constructor
 * only stores the providers. Each injectMembers call pulls one value from each provider and passes
 * it to a matching static setter, which writes the fragment's field directly; those fields
 * therefore cannot be private. Because every provider is asked again on each call, whether the
 * fragment gets a shared or a fresh instance depends on how each provider is scoped. The static
 * setters can also be called on their own to set a single field.
 */
package com.galdemex.inspirational_pages;

import com.galdemex.base.util.PreviewModePrefs;
import com.galdemex.base.util.app.ui.lifecycles.ErrorStateLifecycleObserver;
import com.galdemex.base.util.user.UserSession;
import com.galdemex.navigation.bottom.BottomMenuListener;

import activebook.BookPlayingRepository;
import app.bottom.BottomInsetHandler;
import coil.ImageLoader;
import consumable.navigation.ConsumableNavigator;
import consumable.navigation.ConsumableSelectionListener;
import dagger.MembersInjector;
import explore.ExploreTracker;
import featureflags.Flags;
import store.viewmodel.StoreSettings;

import javax.inject.Provider;

public final class InspirationalPageFragment_MembersInjector implements MembersInjector<InspirationalPageFragment> {
   /**
    * Providers are held instead of values, so each dependency is obtained when injectMembers runs,
    * not when this injector is built.
    */
   private final Provider<ExploreTracker> exploreTrackerProvider;
   private final Provider<ConsumableNavigator> consumableNavigatorProvider;
   private final Provider<ConsumableSelectionListener> consumableSelectionListenerProvider;
   /**
    * Yields a BottomMenuListener, which injectBottomNavigation writes to the bottomNavigation
    * field.
    */
   private final Provider<BottomMenuListener> bottomNavigationProvider;
   private final Provider<PreviewModePrefs> previewModePrefsProvider;
   private final Provider<BookPlayingRepository> bookPlayingRepositoryProvider;
   /**
    * Yields a UserSession, which injectUserPreferences writes to the userPreferences field.
    */
   private final Provider<UserSession> userPreferencesProvider;
   private final Provider<ImageLoader> imageLoaderProvider;
   private final Provider<ErrorStateLifecycleObserver> errorStateObserverProvider;
   private final Provider<Flags> flagsProvider;
   private final Provider<StoreSettings> storeSettingsProvider;
   private final Provider<BottomInsetHandler> bottomInsetHandlerProvider;

   /**
    * No null check is made here, so a null provider fails only later, when injectMembers calls get
    * on it. Each provider has a different type argument, so swapping two arguments fails to
    * compile.
    */
   public InspirationalPageFragment_MembersInjector(Provider<ExploreTracker> exploreTrackerProvider, Provider<ConsumableNavigator> consumableNavigatorProvider, Provider<ConsumableSelectionListener> consumableSelectionListenerProvider, Provider<BottomMenuListener> bottomNavigationProvider, Provider<PreviewModePrefs> previewModePrefsProvider, Provider<BookPlayingRepository> bookPlayingRepositoryProvider, Provider<UserSession> userPreferencesProvider, Provider<ImageLoader> imageLoaderProvider, Provider<ErrorStateLifecycleObserver> errorStateObserverProvider, Provider<Flags> flagsProvider, Provider<StoreSettings> storeSettingsProvider, Provider<BottomInsetHandler> bottomInsetHandlerProvider) {
      this.exploreTrackerProvider = exploreTrackerProvider;
      this.consumableNavigatorProvider = consumableNavigatorProvider;
      this.consumableSelectionListenerProvider = consumableSelectionListenerProvider;
      this.bottomNavigationProvider = bottomNavigationProvider;
      this.previewModePrefsProvider = previewModePrefsProvider;
      this.bookPlayingRepositoryProvider = bookPlayingRepositoryProvider;
      this.userPreferencesProvider = userPreferencesProvider;
      this.imageLoaderProvider = imageLoaderProvider;
      this.errorStateObserverProvider = errorStateObserverProvider;
      this.flagsProvider = flagsProvider;
      this.storeSettingsProvider = storeSettingsProvider;
      this.bottomInsetHandlerProvider = bottomInsetHandlerProvider;
   }

   @Override
   public void injectMembers(InspirationalPageFragment instance) {
      // The gets run in constructor order. If one provider's get throws, fields set before it keep
      // their values and the later fields stay unset.
      injectExploreTracker(instance, this.exploreTrackerProvider.get());
      injectConsumableNavigator(instance, this.consumableNavigatorProvider.get());
      injectConsumableSelectionListener(instance, this.consumableSelectionListenerProvider.get());
      injectBottomNavigation(instance, this.bottomNavigationProvider.get());
      injectPreviewModePrefs(instance, this.previewModePrefsProvider.get());
      injectBookPlayingRepository(instance, this.bookPlayingRepositoryProvider.get());
      injectUserPreferences(instance, this.userPreferencesProvider.get());
      injectImageLoader(instance, this.imageLoaderProvider.get());
      injectErrorStateObserver(instance, this.errorStateObserverProvider.get());
      injectFlags(instance, this.flagsProvider.get());
      injectStoreSettings(instance, this.storeSettingsProvider.get());
      injectBottomInsetHandler(instance, this.bottomInsetHandlerProvider.get());
   }

   /**
    * Each static setter writes exactly one field and nothing else, without a null check, so
    * passing null clears that field.
    */
   public static void injectExploreTracker(InspirationalPageFragment instance, ExploreTracker exploreTracker) {
      instance.exploreTracker = exploreTracker;
   }

   public static void injectBookPlayingRepository(InspirationalPageFragment instance, BookPlayingRepository bookPlayingRepository) {
      instance.bookPlayingRepository = bookPlayingRepository;
   }

   public static void injectBottomInsetHandler(InspirationalPageFragment instance, BottomInsetHandler bottomInsetHandler) {
      instance.bottomInsetHandler = bottomInsetHandler;
   }

   public static void injectBottomNavigation(InspirationalPageFragment instance, BottomMenuListener bottomNavigation) {
      instance.bottomNavigation = bottomNavigation;
   }

   public static void injectErrorStateObserver(InspirationalPageFragment instance, ErrorStateLifecycleObserver errorStateObserver) {
      instance.errorStateObserver = errorStateObserver;
   }

   public static void injectStoreSettings(InspirationalPageFragment instance, StoreSettings storeSettings) {
      instance.storeSettings = storeSettings;
   }

   public static void injectFlags(InspirationalPageFragment instance, Flags flags) {
      instance.flags = flags;
   }

   public static void injectImageLoader(InspirationalPageFragment instance, ImageLoader imageLoader) {
      instance.imageLoader = imageLoader;
   }

   public static void injectConsumableNavigator(InspirationalPageFragment instance, ConsumableNavigator consumableNavigator) {
      instance.consumableNavigator = consumableNavigator;
   }

   public static void injectConsumableSelectionListener(InspirationalPageFragment instance, ConsumableSelectionListener consumableSelectionListener) {
      instance.consumableSelectionListener = consumableSelectionListener;
   }

   public static void injectPreviewModePrefs(InspirationalPageFragment instance, PreviewModePrefs previewModePrefs) {
      instance.previewModePrefs = previewModePrefs;
   }

   public static void injectUserPreferences(InspirationalPageFragment instance, UserSession userPreferences) {
      instance.userPreferences = userPreferences;
   }
}
