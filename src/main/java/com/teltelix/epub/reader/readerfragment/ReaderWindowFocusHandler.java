/*
 * Forwards window focus changes on the fragment's view to a FullScreenHandler while the fragment
 * is added. attachController must run first: it stores the handler and registers the listener on
 * the view's tree observer, and removeFocusListener unregisters it. Both register and unregister
 * do nothing while the fragment has no view.
 */
package com.teltelix.epub.reader.readerfragment;

import android.view.View;
import android.view.ViewTreeObserver;

import reader.EventSubscription;

public class ReaderWindowFocusHandler implements EventSubscription {
    private ReaderFragment fragment;
    private FullScreenHandler controller;

    ReaderWindowFocusHandler(ReaderFragment fragment) {
        this.fragment = fragment;
    }

    private ViewTreeObserver.OnWindowFocusChangeListener focusListener = new ViewTreeObserver.OnWindowFocusChangeListener() {
        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            // Focus events that arrive after the fragment is detached are dropped instead of
            // reaching the handler.
            if(fragment.isAdded()) {
                controller.onWindowFocusChanged(hasFocus);
            }
        }
    };

    @Override
    public void removeFocusListener() {
        View view = fragment.getView();
        if(view == null) {
            return;
        }
        view.getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
    }

    public void attachController(FullScreenHandler controller) {
        this.controller = controller;
        View view = fragment.getView();
        if(view == null) {
            return;
        }
        view.getViewTreeObserver().addOnWindowFocusChangeListener(focusListener);
    }


}
