/*
 * EditText that reports the back key to a listener from onKeyPreIme. That method runs before the
 * input method sees the key, so a screen can react when back closes the soft keyboard.
 */
package com.eltarix.workoutapplication.Utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class BackAwareEditText extends AppCompatEditText {

    public interface OnBackPressedListener {
        void onBackPressed(BackAwareEditText editText);
    }

    public OnBackPressedListener backPressedListener;

    public BackAwareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {

            // Only the key release is reported, so one press calls the listener once rather than
            // on both down and up.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (backPressedListener != null) {
                    backPressedListener.onBackPressed(this);
                }
            }
        }

        // The event still goes through normal key dispatch and its result is returned, so the
        // listener does not consume the key.
        return super.dispatchKeyEvent(event);
    }

    public void setBackPressedListener(OnBackPressedListener listener) {
        backPressedListener = listener;
    }
}
