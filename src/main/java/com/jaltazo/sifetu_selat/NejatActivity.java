/*
 * Runs the main screen: it installs a toolbar as the action bar, loads a banner and an
 * interstitial ad, fetches app update info and a review flow through listeners, counts launches in
 * shared preferences, and lists the titles from the names array with a seen flag read per
 * position. A navigation drawer is wired to the toolbar, and the options menu opens the about and
 * privacy screens, an email chooser, the store listing or a share sheet. onResume reads the
 * appUpdateManager that onCreate sets, so onCreate must run first; the ads created there are
 * destroyed in onDestroy.
 */
package com.jaltazo.sifetu_selat;

import storage.SettingsStore;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import app.ui.ItemAdapter;
import app.ui.InterstitialListener;
import app.ui.ListItem;
import app.ui.ReviewListener;

import java.util.ArrayList;
import java.util.Arrays;

import review.ReviewService;
import tasks.OnSuccessCompletionListener;
import tasks.ReviewTask;
import tasks.TaskExecutors;
import update.AppUpdateComponent;
import update.AppUpdateComponentHolder;
import update.AppUpdateManager;
import update.AppUpdateManagerProvider;

public class NejatActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public SettingsStore reviewClient;
    public SettingsStore preferences;
    public AppUpdateManager appUpdateManager;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    /**
     * Raw list of ListItem entries, one per title, filled in onCreate in the order of the names
     * array.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Number of titles whose stored flag is true, counted while the list is built.
     */
    public int checkedCount;

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intent intent;
        // About and privacy break out of the switch to a shared startActivity and report the item
        // as handled; every other branch acts in place and returns the superclass result.
        switch (menuItem.getItemId()) {
            case R.id.action_about:
                intent = new Intent(this, AboutActivity.class);
                break;
            case R.id.action_more:
                intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:contact@developer.example"));
                intent.putExtra("android.intent.extra.EMAIL", "");
                intent.putExtra("android.intent.extra.CC", "contact@developer.example");
                intent.putExtra("android.intent.extra.SUBJECT", "Your subject");
                intent.putExtra("android.intent.extra.TEXT", "Email message goes here");
                try {
                    // The chooser lets the user pick a mail app; when none can take the intent, a
                    // short toast is shown instead of the activity failing.
                    startActivity(Intent.createChooser(intent, "Example Developer : Send Email"));
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }
                return super.onOptionsItemSelected(menuItem);
            case R.id.action_rate:
                openPlayStore();
                return super.onOptionsItemSelected(menuItem);
            case R.id.action_share:
                shareApp();
                return super.onOptionsItemSelected(menuItem);
            case R.id.action_visit_web:
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer&hl=en")));
                return super.onOptionsItemSelected(menuItem);
            case R.id.menu_privacy:
                intent = new Intent(this, Privacy_policy.class);
                break;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
        startActivity(intent);
        return true;
    }

    public final void shareApp() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // The shared text builds its store link from the package name, so the link follows
        // whatever package this build is installed as.
        intent.putExtra("android.intent.extra.TEXT", "Hey check out my app at Play store, " + getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n" + "A brief guide to the Prayer of the prophet.(peace be upon him) in Arabic and Amharic.\n");
        intent.setType("text/plain");
        startActivity(intent);
    }

    public final void openPlayStore() {
        try {
            String packageName = getPackageName();
            // The market scheme opens the store app; when no app handles it,
            // ActivityNotFoundException drops to the same details page over the web.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException unused) {
            String packageName = getPackageName();
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    public final void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
        // If the start drawer is open, back only closes it; the activity is left only when that
        // drawer is closed.
        if (drawerView != null ? DrawerLayout.isDrawerOpen(drawerView) : false) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Depends on appUpdateManager from onCreate; each resume adds one more listener whose
        // callback runs on the main thread.
        ReviewTask task = this.appUpdateManager.getAppUpdateInfo();
        task.listener.add(new OnSuccessCompletionListener(TaskExecutors.MAIN_THREAD, new ReviewListener(this, 0)));
        // Deliver right away when the task has already completed.
        synchronized (task.lock) {
            // complete is read under the task's lock so it agrees with the thread that completes
            // the task; a pending task leaves this method here.
            if (!task.complete) {
                return;
            }
        }
        // onComplete is called outside the lock, so the listener never runs while holding it.
        task.listener.onComplete(task);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean seen;

        super.onCreate(bundle);
        setContentView(R.layout.activity_nejat);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installs the toolbar as the support action bar.
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
        // The toolbar is installed only when the delegate's host is an Activity.
        if (delegate.mHost instanceof Activity) {
            delegate.ensureSubDecor();
            ActionBar actionBar = delegate.mActionBar;
            if (actionBar instanceof WindowDecorActionBar) {
                // A theme that already puts an action bar in the window decor cannot also take a
                // toolbar, so this fails at once rather than showing two bars.
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The cached menu inflater and the old action bar are dropped so both are rebuilt
            // against the toolbar.
            delegate.mMenuInflater = null;
            if (actionBar != null) {
                actionBar.onDestroy();
            }
            delegate.mActionBar = null;
            if (toolbar != null) {
                Object host = delegate.mHost;
                CharSequence title = host instanceof Activity ? ((Activity) host).getTitle() : delegate.mTitle;
                // The new bar takes the activity title and the window callback, and its menu
                // callback is hooked into that callback so menu events reach the toolbar.
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, title, delegate.mAppCompatWindowCallback);
                delegate.mActionBar = toolbarActionBar;
                delegate.mAppCompatWindowCallback.mActionBarCallback = toolbarActionBar.mMenuCallback;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.mAppCompatWindowCallback.mActionBarCallback = null;
            }
            // Rebuilds the options menu so onCreateOptionsMenu inflates into the new bar.
            delegate.invalidateOptionsMenu();
        }
        // The ad SDK is initialized before any ad view or interstitial on this screen is created.
        AudienceNetworkAds.initialize(this);
        this.bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_nejat)).addView(this.bannerAd);
        this.bannerAd.loadAd();
        this.interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this, 0)).build());
        // Shared update component, created once per process.
        AppUpdateComponent updateComponent;
        // Locking on the holder class lets only one thread create the component; later calls reuse
        // the stored one.
        synchronized (AppUpdateComponentHolder.class) {
            if (AppUpdateComponentHolder.component == null) {
                Context applicationContext = getApplicationContext();
                // The application context is preferred because the component lives in a static
                // field and would otherwise keep this activity alive; the activity is only a
                // fallback when that context is null.
                Context context = applicationContext == null ? this : applicationContext;
                AppUpdateComponentHolder.component = new AppUpdateComponent(new AppUpdateManagerProvider(context, 1));
            }
            updateComponent = AppUpdateComponentHolder.component;
        }
        this.appUpdateManager = (AppUpdateManager) updateComponent.managerProvider.get();
        this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new ReviewListener(this, 1));
        Context applicationContext = getApplicationContext();
        Context context = applicationContext == null ? this : applicationContext;
        this.reviewClient = new SettingsStore(new ReviewService(context));
        this.reviewClient.requestReviewFlow().addOnCompleteListener(new ReviewListener(this, 2));
        // Launch counter.
        this.preferences = new SettingsStore(this, getResources().getString(R.string.preference_file_name));
        int count = (Integer) this.preferences.get(1, "count");
        // Both branches store count + 1 and commit synchronously: a first launch reading 0 stores
        // 1, and a stored 4 becomes 5.
        if (count == 0) {
            SharedPreferences.Editor editor = this.preferences.editor;
            editor.putInt("count", 1);
            editor.commit();
        } else {
            SharedPreferences.Editor editor = this.preferences.editor;
            editor.putInt("count", count + 1);
            editor.commit();
        }
        RecyclerView recyclerView = findViewById(R.id.rv_app);
        recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this));
        // The adapter receives the list while it is still empty; the loop below fills it.
        recyclerView.setAdapter(new ItemAdapter(this, this.items));
        ArrayList arrayList = new ArrayList(Arrays.asList(getResources().getStringArray(R.array.names)));
        // Replaces the store created above with one on the same file built from the application
        // context.
        this.preferences = new SettingsStore(getApplicationContext(), getResources().getString(R.string.preference_file_name));
        this.checkedCount = 0;
        for (int position = 0; position < arrayList.size(); position++) {
            // The key is the check index key, an underscore and the position, so position 3 reads
            // the flag whose key ends in _3; a true flag marks the item seen and adds one to
            // checkedCount.
            if (((Boolean) this.preferences.get(5, new StringBuilder().append(getResources().getString(R.string.check_index_key)).append("_").append(position).toString())).booleanValue()) {
                this.checkedCount++;
                seen = true;
            } else {
                seen = false;
            }
            ListItem item = new ListItem();
            item.label = (String) arrayList.get(position);
            item.seen = seen;
            this.items.add(item);
        }

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar);
        drawerLayout.addDrawerListener(toggle);
        View drawerView = toggle.mDrawerLayout.findDrawerWithGravity(Gravity.START);
        // The toggle's slider starts at 1 when the start drawer is already open and at 0
        // otherwise, so the icon matches the drawer.
        toggle.setPosition((drawerView != null ? DrawerLayout.isDrawerOpen(drawerView) : false) ? 1.0f : 0.0f);
        View drawerView2 = toggle.mDrawerLayout.findDrawerWithGravity(Gravity.START);
        // The accessibility description names the action a tap would take: close when the drawer
        // is open, open when it is closed.
        int description = (drawerView2 != null ? DrawerLayout.isDrawerOpen(drawerView2) : false) ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
        ActionBarDrawerToggle.Delegate toggleDelegate = toggle.mActivityImpl;
        // The field mWarnedForDisplayHomeAsUp ensures the warning is logged at most once per
        // toggle.
        if (!toggle.mWarnedForDisplayHomeAsUp && !toggleDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.mWarnedForDisplayHomeAsUp = true;
        }
        // The slider drawable becomes the up indicator with the chosen description, so the toolbar
        // shows the drawer icon.
        toggleDelegate.setActionBarUpIndicator(toggle.mSlider, description);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 11 closes this screen unless it came back as RESULT_OK; other
        // request codes are ignored here.
        if (requestCode == 11 && resultCode != RESULT_OK) {
            finish();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_nejat, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        // Both ads are destroyed before super.onDestroy; the null checks cover a creation that
        // stopped before they were assigned.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
