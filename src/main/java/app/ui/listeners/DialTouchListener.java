/*
 * Turns drags on the personal details dial into a weight. The touch angle around the dial centre
 * is stored in the activity's rotation fields, passed to rotateDial and mapped to a weight in the
 * user's chosen unit. A touch down only records the starting angle; move events do the rotating
 * and the label update.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.eltarix.workoutapplication.Activity.PersonalDetailsActivity;

public final class DialTouchListener implements View.OnTouchListener {
    public final PersonalDetailsActivity activity;
    public final TextView valueLabel;

    public DialTouchListener(PersonalDetailsActivity activity, TextView valueLabel) {
        this.activity = activity;
        this.valueLabel = valueLabel;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Integer division halves the size before the cast, so the pivot lands on a whole pixel.
        float pivotX = (float) (activity.imgDial.getWidth() / 2);
        float pivotY = (float) (activity.imgDial.getHeight() / 2);
        float motionX = motionEvent.getX();
        float motionY = motionEvent.getY();
        switch (motionEvent.getAction()) {
            case 0: // touch down: remember the starting angle
                // atan2 of the horizontal offset and the upward offset measures clockwise from
                // straight up: a touch right of centre gives 90, left gives -90, above gives 0.
                double degrees = Math.toDegrees(Math.atan2(motionX - pivotX, pivotY - motionY));
                activity.imgDial.clearAnimation();
                // A press below the centre gives more than 90 either way, and the start is then
                // set to 90 whichever side it was on.
                if (Math.abs((int) degrees) <= 90) {
                    activity.rotation = Math.toDegrees(Math.atan2(motionX - pivotX, pivotY - motionY));
                    break;
                } else {
                    activity.rotation = 90;
                    break;
                }
            case 1:
            default:
                break;
            case 2: // move: rotate the dial and update the weight
                // Move angles are cut to whole degrees and clamped to -90..90, so a drag below the
                // centre pins the dial at the nearer end.
                int clampedDegrees = (int) Math.toDegrees(Math.atan2(motionX - pivotX, pivotY - motionY));
                if (clampedDegrees > 90) {
                    clampedDegrees = 90;
                }
                if (clampedDegrees < -90) {
                    clampedDegrees = -90;
                }
                if (Math.abs(clampedDegrees) <= 90 || Math.abs(activity.rotation) <= 90) {
                    activity.lastRotation = activity.rotation;
                    activity.rotation = (double) clampedDegrees;
                    activity.rotateDial(activity.lastRotation, activity.rotation);
                    // Maps -90..90 onto 0..1; for example rotation 45 gives 135 / 180 = 0.75,
                    // which is 0.75 * 200 + 20 = 170 Kg.
                    float ratioValue = ((float) ((int) (activity.rotation + 90.0d))) / 180.0f;
                    if (!activity.userData.weightUnit.equals("Kg")) {
                        // Lbs range is 45..485, the Kg range in pounds, so 0.5 gives 265 and 0
                        // gives 45.
                        activity.initialWeight = (int) ((ratioValue * 440.0f) + 45.0f);
                        valueLabel.setText(new StringBuilder().append(activity.initialWeight).append(" Lbs").toString());
                        break;
                    } else {
                        activity.initialWeight = (int) ((ratioValue * 200.0f) + 20.0f);
                        valueLabel.setText(new StringBuilder().append(activity.initialWeight).append(" Kg").toString());
                        break;
                    }
                }
                break;
        }
        // Returning true consumes every event, which keeps the move events of the gesture coming
        // to this listener.
        return true;
    }
}
