/*
 * Builds an about screen: a banner ad is loaded into its container, seven text views each get one
 * clickable link parsed from an HTML anchor, and a label shows the installed version name read
 * from the package manager. The back key and the action bar home button both simply finish the
 * activity.
 */
package com.jaltazo.sifetu_selat;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {

    public AdView adView;
    public PackageInfo packageInfo;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);

        // The ad view is created at the fixed 50dp banner height and attached to its layout
        // container before loadAd, so the ad has a place to render when it arrives.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_about)).addView(adView);
        adView.loadAd();

        TextView facebook = findViewById(R.id.app_2);
        // Html.fromHtml turns the anchor into a link span, and the movement method set next is
        // what makes a tap open it; without that call the text would look like a link but ignore
        // taps. The same pair of calls repeats for each link view below.
        facebook.setText(Html.fromHtml("<a href=\"http://fb.me/exampledev\">Facebook</a>"));
        facebook.setMovementMethod(LinkMovementMethod.getInstance());

        TextView youtube = findViewById(R.id.app_1);
        youtube.setText(Html.fromHtml("<a href=\"https://www.youtube.com/channel/EXAMPLE_CHANNEL_1\">Youtube</a>"));
        youtube.setMovementMethod(LinkMovementMethod.getInstance());

        TextView instagram = findViewById(R.id.app_8);
        instagram.setText(Html.fromHtml("<a href=\"https://www.instagram.com/exampledev\">Instagram</a>"));
        instagram.setMovementMethod(LinkMovementMethod.getInstance());

        TextView telegram = findViewById(R.id.app_t);
        telegram.setText(Html.fromHtml("<a href=\"http://t.me/exampledev\">Telegram</a>"));
        telegram.setMovementMethod(LinkMovementMethod.getInstance());

        TextView facebook2 = findViewById(R.id.app_3);
        facebook2.setText(Html.fromHtml("<a href=\"http://fb.me/exampledev\">Facebook</a>"));
        facebook2.setMovementMethod(LinkMovementMethod.getInstance());

        TextView youtube2 = findViewById(R.id.app_4);
        youtube2.setText(Html.fromHtml("<a href=\"https://www.youtube.com/channel/EXAMPLE_CHANNEL_2\">Youtube</a>"));
        youtube2.setMovementMethod(LinkMovementMethod.getInstance());

        TextView telegram2 = findViewById(R.id.app_r);
        telegram2.setText(Html.fromHtml("<a href=\"http://t.me/examplechannel\">Telegram</a>"));
        telegram2.setMovementMethod(LinkMovementMethod.getInstance());

        TextView app_version = findViewById(R.id.app_version);
        try {
            // Flags 0 ask only for the basic package record, which is enough to read versionName.
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        String version = packageInfo.versionName;

        // For a version name of 1.4 the label reads Version: 1.4.
        StringBuilder versionBuilder = new StringBuilder();
        versionBuilder.append("Version: ");
        versionBuilder.append(version);
        app_version.setText(versionBuilder.toString());
    }

    @Override
    public final void onDestroy() {
        // The ad is destroyed before super.onDestroy so its resources are released together with
        // the screen.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only a back key press is consumed and turned into finish; key releases and every other
        // key fall through to the default handling.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        finish();
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
