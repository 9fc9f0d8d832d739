/*
 * Wraps a WebView so a caller-supplied gesture detector sees each touch before the usual scrolling
 * and zooming.
 */
package com.jaltazo.sifetu_selat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;

public class YegegeyaWebView extends WebView {
    public GestureDetector gestureDetector;

    public YegegeyaWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // setGestureDetector must run before the first touch; the default WebView handling runs
        // only when the detector does not consume the event.
        return gestureDetector.onTouchEvent(motionEvent) || super.onTouchEvent(motionEvent);
    }
}
