/*
 * Opens a tweet composer with a fixed share text and the app's Play Store link, both URL-encoded
 * into the Twitter web intent URL. If an installed Twitter app can handle that URL, the intent is
 * pinned to its package. Without a network it shows a NoNetwork toast instead.
 */
package app.exercise.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.List;
import java.util.Objects;

import app.util.AppUtils;

public final class TwitterShareClickListener implements View.OnClickListener {
    public final Context context;

    public TwitterShareClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.getInstance().isNetworkAvailable(context)) {
            AppUtils instance = AppUtils.getInstance();
            StringBuilder urlBuilder = new StringBuilder("https://play.google.com/store/apps/details?id=");
            urlBuilder.append(context.getPackageName());
            String shareUrl = urlBuilder.toString();
            Objects.requireNonNull(instance);
            String shareText = "I am using Pill Reminder app. app schedule in the times to remind you throughout the day. great app to help you Download app";
            if (TextUtils.isEmpty(shareText)) {
                shareText = " ";
            }
            StringBuilder sb = new StringBuilder("https://twitter.com/intent/tweet?text=");
            sb.append(instance.urlEncode(shareText));
            if (!TextUtils.isEmpty(shareUrl)) {
                sb.append("&url=");
                sb.append(instance.urlEncode(shareUrl));
            }
            if (!TextUtils.isEmpty("")) {
                sb.append("&via=");
                sb.append(instance.urlEncode(""));
            }
            if (!TextUtils.isEmpty(""))  {
                sb.append("&hastags=");
                sb.append(instance.urlEncode(""));
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sb.toString()));
            // Only resolvers whose lowercased package name starts with "com.twitter" are used.
            // With none, the intent stays implicit and the system picks a handler such as a
            // browser.
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
            // Prefer the Twitter app when it is installed
            for (ResolveInfo resolveInfo : queryIntentActivities) {
                // There is no break, so when several packages match, the last one listed is the
                // one set.
                if (resolveInfo.activityInfo.packageName.toLowerCase().startsWith("com.twitter")) {
                    intent.setPackage(resolveInfo.activityInfo.packageName);
                }
            }
            context.startActivity(intent);
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.NoNetwork), Toast.LENGTH_SHORT).show();
        }
    }
}
