/*
 * Opens the About us page from the main screen and checks its text and what its share buttons
 * start. openAboutUs switches the drawer to the page and drains the activities already started, so
 * each later getNextStartedActivity returns only an intent a button fired. One case registers a
 * resolver entry for the Facebook app before clicking. Another leaves it out to reach the web
 * fallback, and a third removes the active network to get the no-network toast instead of any
 * intent.
 */
package app.exercise.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.eltarix.workoutapplication.Activity.MainActivity;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** About us: the text and the Facebook and Twitter share intents. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {

    /**
     * The store page link that both buttons share.
     */
    private static final String LINK = "https://play.google.com/store/apps/details?id=homeworkout.homeworkouts.withnoequipment.easyworkout";

    private static MainActivity openAboutUs() throws Exception {
        MainActivity activity = MainScreen.open(0);
        // Drawer index 7 is the About us item.
        activity.openMenuFragment(7);
        MainScreen.idle();
        // The empty body is deliberate: each call pops one started intent until none is left.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // only what the buttons start is looked at
        }
        return activity;
    }

    @Test
    public void bothShareButtonsFireTheirIntents() throws Exception {
        MainActivity activity = openAboutUs();
        assertTrue(((TextView) activity.findViewById(R.id.txt_about)).getText().toString().startsWith("We are"));

        // the Facebook app is installed: the link goes to it as text
        ResolveInfo facebook = new ResolveInfo();
        facebook.activityInfo = new ActivityInfo();
        facebook.activityInfo.packageName = "com.facebook.katana";
        facebook.activityInfo.name = "com.facebook.composer.shareintent.ImplicitShareIntentHandler";
        facebook.activityInfo.applicationInfo = new ApplicationInfo();
        facebook.activityInfo.applicationInfo.packageName = "com.facebook.katana";
        // Registering this activity for a plain-text ACTION_SEND makes the package manager report
        // the Facebook app as installed.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), facebook);
        MainScreen.click(activity.findViewById(R.id.img_fb));
        Intent fb = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, fb.getAction());
        // The intent goes straight to that activity, with the link as its text extra.
        assertEquals(new ComponentName("com.facebook.katana", facebook.activityInfo.name), fb.getComponent());
        assertEquals(LINK, fb.getStringExtra(Intent.EXTRA_TEXT));

        MainScreen.click(activity.findViewById(R.id.img_twitter));
        Intent tweet = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tweet.getAction());
        String url = tweet.getData().toString();
        assertTrue(url, url.startsWith("https://twitter.com/intent/tweet?text="));
        // The link is URL-encoded in the url parameter, which ends the address.
        assertTrue(url, url.endsWith("&url=" + java.net.URLEncoder.encode(LINK, "UTF-8")));
    }

    @Test
    public void facebookWithoutTheAppUsesTheWebSharer() throws Exception {
        MainActivity activity = openAboutUs();
        MainScreen.click(activity.findViewById(R.id.img_fb));
        Intent fb = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, fb.getAction());
        // Without the app, the link is appended to the web sharer address as it is, unencoded.
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=" + LINK, fb.getData().toString());
    }

    @Test
    public void offlineShowsTheNoNetworkToast() throws Exception {
        MainActivity activity = openAboutUs();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the share path treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainScreen.click(activity.findViewById(R.id.img_twitter));
        // Nothing is started; only the toast appears.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.NoNetwork), ShadowToast.getTextOfLatestToast());
    }
}
