/*
 * Callback that Hilt_InspirationalPageFragment casts its component to before injecting the
 * fragment.
 */
package com.galdemex.inspirational_pages;

public interface InspirationalPageFragmentInjector {
   void inject(InspirationalPageFragment fragment);
}
