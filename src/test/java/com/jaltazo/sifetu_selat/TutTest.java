/*
 * Tests the Tut screen, which loads numbered HTML pages from an asset folder chosen by the
 * intent's type extra and steps through them with vertical swipes. Pages are read as the WebView's
 * last loaded URL. Back goes through the WebView history before it finishes the screen.
 */
package com.jaltazo.sifetu_selat;

import static com.jaltazo.sifetu_selat.MainScreenTest.row;
import static com.jaltazo.sifetu_selat.MainScreenTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tutorial screen: its page, the loading dialog, swipes between pages and back. */
@RunWith(RobolectricTestRunner.class)
public class TutTest {

    private static Tut open(Intent intent) {
        return Robolectric.buildActivity(Tut.class, intent).setup().get();
    }

    private static Tut open(int uri, int type) {
        // uri is a zero-based page index and type selects the folder, so uri 1 with type 2 gives
        // selat/2.html.
        return open(new Intent().putExtra("uri", uri).putExtra("type", type));
    }

    private static String page(Tut tut) {
        return shadowOf(tut.webView).getLastLoadedUrl();
    }

    /** A vertical fling on the page, from one height to another. */
    private static void swipe(Tut tut, float fromY, float toY) {
        tut.webView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        // The midway move and the 10 ms steps turn down and up into one vertical fling.
        tut.webView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        tut.webView.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    private static void back(Tut tut) {
        tut.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void aRowOpensItsPageWithTheLoadingDialogAndSwipesTurnThePages() {
        NejatActivity main = start();
        row(main, 1).performClick();
        Tut tut = open(shadowOf(main).getNextStartedActivity());
        assertEquals("file:///android_asset/selat/2.html", page(tut));
        assertTrue(tut.progressDialog.isShowing());
        shadowOf(tut.webView).getWebViewClient().onPageFinished(tut.webView, page(tut));
        assertFalse(tut.progressDialog.isShowing());

        // Swiping up, from 300 to 100, turns to the next page, and swiping down turns back.
        swipe(tut, 300, 100);
        assertEquals("file:///android_asset/selat/3.html", page(tut));
        swipe(tut, 100, 300);
        assertEquals("file:///android_asset/selat/2.html", page(tut));
    }

    @Test
    public void swipesStopAtTheFirstAndLastPage() {
        Tut first = open(0, 2);
        swipe(first, 100, 300);
        // Swiping down on the first page or up on the last leaves the page unchanged.
        assertEquals("file:///android_asset/selat/1.html", page(first));
        Tut last = open(2, 2);
        swipe(last, 300, 100);
        assertEquals("file:///android_asset/selat/3.html", page(last));
    }

    @Test
    public void theTypePicksTheFolder() {
        // With no extras the screen uses selat1 page 1, while type 3 loads nothing and ignores
        // swipes.
        assertEquals("file:///android_asset/selat1/1.html", page(open(new Intent())));
        Tut none = open(0, 3);
        assertNull(page(none));
        swipe(none, 300, 100);
        assertNull(page(none));
    }

    @Test
    public void backStepsThroughTheVisitedPagesThenFinishes() {
        Tut tut = open(0, 2);
        // The page engine records each page it shows.
        shadowOf(tut.webView).pushEntryToHistory(page(tut));
        swipe(tut, 300, 100);
        // History now holds pages 1 and 2, so the first back has a page to return to.
        shadowOf(tut.webView).pushEntryToHistory(page(tut));
        back(tut);
        assertEquals("file:///android_asset/selat/1.html", tut.webView.getUrl());
        assertFalse(tut.isFinishing());
        // At the first history entry, back finishes the screen.
        back(tut);
        assertTrue(tut.isFinishing());
    }
}
