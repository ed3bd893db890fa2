/*
 * Fills three fields of a SearchViewPagerFragment. injectMembers takes one value from each
 * provider, in order, and hands it to the matching static setter, which assigns the fragment's
 * field directly. The setters can also be used alone with a value already in hand.
 */
package com.galdemex.search;

import com.galdemex.base.util.app.ui.lifecycles.ErrorStateLifecycleObserver;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.galdemex.navigation.bottom.BottomMenuListener;
import featureflags.Flags;

public final class SearchViewPagerFragmentMembersInjector implements MembersInjector<SearchViewPagerFragment> {
	private final Provider<BottomMenuListener> bottomMenuNavigationProvider;
	private final Provider<ErrorStateLifecycleObserver> errorStateLifecycleObserverProvider;
	private final Provider<Flags> flagsProvider;

	public SearchViewPagerFragmentMembersInjector(Provider<BottomMenuListener> bottomMenuNavigationProvider,
			Provider<ErrorStateLifecycleObserver> errorStateLifecycleObserverProvider,
			Provider<Flags> flagsProvider) {
		this.bottomMenuNavigationProvider = bottomMenuNavigationProvider;
		this.errorStateLifecycleObserverProvider = errorStateLifecycleObserverProvider;
		this.flagsProvider = flagsProvider;
	}

	@Override
	public void injectMembers(SearchViewPagerFragment instance) {
		// Each provider's get() runs once per injection, so how far objects are shared depends on
		// the providers.
		injectBottomNavigator(instance, bottomMenuNavigationProvider.get());
		injectErrorStateObserver(instance, errorStateLifecycleObserverProvider.get());
		injectSearchTracker(instance, flagsProvider.get());
	}

	public static void injectBottomNavigator(SearchViewPagerFragment instance,
			BottomMenuListener bottomMenuNavigation) {
		// Writes the BottomMenuListener into bottomMenuNavigation.
		instance.bottomMenuNavigation = bottomMenuNavigation;
	}

	public static void injectErrorStateObserver(SearchViewPagerFragment instance,
			ErrorStateLifecycleObserver errorStateLifecycleObserver) {
		// Writes the ErrorStateLifecycleObserver into errorStateLifecycleObserver.
		instance.errorStateLifecycleObserver = errorStateLifecycleObserver;
	}

	public static void injectSearchTracker(SearchViewPagerFragment instance, Flags flags) {
		// Writes the Flags value into flags.
		instance.flags = flags;
	}
}
