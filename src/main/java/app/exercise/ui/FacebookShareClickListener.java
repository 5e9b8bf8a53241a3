/*
 * Shares the app's Play Store link after checking for a network connection. It prefers an
 * installed Facebook app, sending it a plain-text ACTION_SEND intent, and otherwise opens
 * Facebook's web sharer with the link. Without a network it shows a NoNetwork toast and starts
 * nothing.
 */
package app.exercise.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.List;
import java.util.Objects;

import app.util.AppUtils;

public final class FacebookShareClickListener implements View.OnClickListener {
    public final AboutUsFragment fragment;
    /**
     * The context is used for the network check, the package name, the package manager and
     * starting the activity.
     */
    public final Context context;

    public FacebookShareClickListener(AboutUsFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.fragment);
        if (AppUtils.getInstance().isNetworkAvailable(context)) {
            AppUtils instance = AppUtils.getInstance();
            StringBuilder urlBuilder = new StringBuilder("https://play.google.com/store/apps/details?id=");
            urlBuilder.append(context.getPackageName());
            String shareUrl = urlBuilder.toString();
            Objects.requireNonNull(instance);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", shareUrl);
            intent.putExtra("android.intent.extra.STREAM", Uri.parse(shareUrl));
            // Lists every activity that can take the send intent; only those whose package name
            // contains the Facebook app's package are used.
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
            boolean facebookAppFound = false;
            for (ResolveInfo next : queryIntentActivities) {
                // The first matching resolver wins, and the break keeps the intent pointed at that
                // single component.
                if (next.activityInfo.packageName.contains("com.facebook.katana")) {
                    ActivityInfo activityInfo = next.activityInfo;
                    ComponentName componentName = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                    // The intent is made explicit through setComponent, so no chooser appears and
                    // Facebook's activity gets the text and stream extras directly.
                    intent.addCategory("android.intent.category.LAUNCHER");
                    intent.setComponent(componentName);
                    facebookAppFound = true;
                    break;
                }
            }
            // Without the Facebook app, share through the web sharer instead
            if (!facebookAppFound) {
                // The share URL is appended to the sharer query as it is, without URL encoding.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + shareUrl));
            }
            context.startActivity(intent);
            return;
        }
        // The toast uses the context from the fragment's getActivity(), not the stored context.
        Toast.makeText(fragment.getActivity(), context.getResources().getString(R.string.NoNetwork), Toast.LENGTH_SHORT).show();
    }
}
