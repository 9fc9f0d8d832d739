package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for the activity base of the app's screens: a framework Activity with the delegate
 * that installs a Toolbar as its action bar.
 */
public class AppCompatActivity extends Activity {
    private AppCompatDelegateImpl delegate;

    /** The delegate of this activity, made on first use. */
    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) {
            // Built directly, where AndroidX gets the delegate from AppCompatDelegate.create.
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }
}
