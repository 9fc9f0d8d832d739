/*
 * Turns single-finger vertical flings on the tutorial screen into page changes in its reader and
 * redraws the WebView; every path returns false.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.jaltazo.sifetu_selat.Tut;

import java.util.Objects;

/**
 * Gesture handler that reacts to vertical swipes on the tutorial screen.
 *
 */
public final class TutGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final Tut tutorial;

    public TutGestureListener(Tut tutorial) {
        this.tutorial = tutorial;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) {
            return false;
        } else {
            try {
                float upward = e1.getY() - e2.getY();
                // A move of more than 20 pixels counts: y 500 to 450 gives 50 and the next page,
                // while exactly 20 does nothing; downward uses the reverse difference.
                if (upward > 20.0F) {
                    Objects.requireNonNull(tutorial.getReader()).nextPage();
                    tutorial.webView.invalidate();
                    return false;
                } else {
                    float downward = e2.getY() - e1.getY();
                    if (downward > 20.0F) {
                        Objects.requireNonNull(tutorial.getReader()).previousPage();
                        tutorial.webView.invalidate();
                    }
                    return false;
                }
            } catch (Exception e) {
                // A null reader makes requireNonNull throw, which lands here, as does any error
                // from paging; the view is still redrawn.
                tutorial.webView.invalidate();
                return false;
            }
        }
    }
}
