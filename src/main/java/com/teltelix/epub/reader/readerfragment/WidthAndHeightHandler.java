/*
 * Lifecycle observer that on ON_CREATE waits for the next global layout of the web view, then does
 * its work once. It hides the keyboard and asks the JS bridge for the width and height if the left
 * render fragment has none yet. It also sets system gesture exclusion zones at the vertical middle
 * of both container edges. ON_DESTROY removes the listener and drops every held reference.
 */
package com.teltelix.epub.reader.readerfragment;

import app.reader.ui.KeyboardUtils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.teltelix.epub.reader.R;

import java.util.ArrayList;
import java.util.List;

public class WidthAndHeightHandler implements LifecycleObserver {


    private View webView;
    private View containerView;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // On a missing fragment, view or render fragment it returns without removing itself,
            // so it runs again on the next layout.
            if(readerFragment == null || webView == null || readerFragment.getLeftRenderFragment() ==null) return;
            // Removed first so the work below runs only once per registration.
            webView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            KeyboardUtils.toggleKeyboard(readerFragment.getContext(), webView, false);

            if (!readerFragment.getLeftRenderFragment().hasJsWidth() && readerFragment.getLeftRenderFragment().getJsBridge() != null) {
                readerFragment.getLeftRenderFragment().getJsBridge().fetchWidthAndHeight(readerFragment.getLeftRenderFragment().getWebView());
            }

            //exclude the system navigation gesture at the vertical middle of both edges so that
            //it does not intercept the drag gesture
            int excludedGestureHeight = containerView.getResources().getDimensionPixelOffset(R.dimen.reader_excluded_navigation_gesture_height);
            int excludedGestureWidth = containerView.getResources().getDimensionPixelOffset(R.dimen.reader_excluded_navigation_gesture_width);
            // With container height 2000 and exclusion height 400, the zones span y 800 to 1200.
            int t = (containerView.getHeight()/2)-excludedGestureHeight/2;
            int b = (containerView.getHeight()/2)+excludedGestureHeight/2;
            Rect leftExclusionZone = new Rect(0, t, excludedGestureWidth, b);
            // With container width 1080 and exclusion width 48, the left zone spans x 0 to 48 and
            // the right zone spans x 1032 to 1080.
            Rect rightExclusionZone = new Rect(containerView.getWidth()-excludedGestureWidth, t, containerView.getWidth(), b);
            List<Rect> rects = new ArrayList<>();
            rects.add(leftExclusionZone);
            rects.add(rightExclusionZone);
            ViewCompat.setSystemGestureExclusionRects(containerView, rects);
        }
    };

    private ReaderFragment readerFragment;

    public WidthAndHeightHandler(View webView, View containerView, ReaderFragment readerFragment){
        this.webView = webView;
        this.containerView = containerView;
        this.readerFragment = readerFragment;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void cleanup() {
        if(webView != null) webView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // References are dropped so the fragment and its views are not kept alive by this
        // observer.
        readerFragment = null;
        webView = null;
        layoutListener = null;
        containerView = null;
    }

    /**
     * Requires webView to be non-null when ON_CREATE fires.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void fetchWidthAndHeightFromWebView() {
        //wait for the next layout pass of the web view
        webView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
}
