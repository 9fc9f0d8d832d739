package f;

import android.app.Activity;

/**
 * Stand-in for the activity base of the app's screens: a framework Activity with the delegate
 * that installs a Toolbar as its action bar.
 */
public class m_2 extends Activity {
    private F_2 delegate;

    /** The delegate of this activity, made on first use. */
    public F_2 s() {
        if (delegate == null) {
            delegate = new F_2(this);
        }
        return delegate;
    }
}
