/*
 * Hilt_SearchViewPagerFragment casts its component to this type and calls inject once on attach.
 */
package com.galdemex.search;

public interface SearchViewPagerFragmentInjector {
	void inject(SearchViewPagerFragment fragment);
}
