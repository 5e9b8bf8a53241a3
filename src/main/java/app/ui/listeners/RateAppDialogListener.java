/*
 * A dialog button handler that opens the store listing for this app through an ACTION_VIEW intent,
 * whichever button is pressed.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.eltarix.workoutapplication.Activity.MainActivity;

// Opens the app's Play Store page
public final class RateAppDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateAppDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The id comes from getPackageName, so the link follows the installed package.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
