/*
 * Assigns MiniPlayerFragment's injected fields only through static setters; the generic
 * injectMembers entry point always throws.
 */
package com.galdemex.miniplayer.player;

import dagger.MembersInjector;

import app.sheet.SheetLauncher;
import activebook2.AudioServiceController;

public final class MiniPlayerFragment_MembersInjector implements MembersInjector<MiniPlayerFragment> {
    /**
     * Stores the AudioServiceController in bookInServiceInjector; the method name does not match
     * the field it sets.
     */
    public static void injectPresenter(MiniPlayerFragment instance, AudioServiceController bookInServiceInjector) {
        instance.bookInServiceInjector = bookInServiceInjector;
    }

    /**
     * Stores the SheetLauncher in miniPlayerNavigation, again under a method name unrelated to the
     * field.
     */
    public static void injectViewModelFactory(MiniPlayerFragment instance, SheetLauncher miniPlayerNavigation) {
        instance.miniPlayerNavigation = miniPlayerNavigation;
    }

    /**
     * Passing this object where a MembersInjector is expected fails at runtime.
     */
    @Override
    public void injectMembers(MiniPlayerFragment instance) {
        // Fields are only set through the static inject methods.
        throw new UnsupportedOperationException();
    }
}
