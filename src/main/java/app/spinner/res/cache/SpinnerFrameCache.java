/*
 * Static holder for the shared spinner drawables; the field is public and not final, so any code
 * may replace or clear it.
 */
package app.spinner.res.cache;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * The twelve spinner frames, loaded once by the first tinted CamomileSpinner and shared by every
 * later one. Null until then.
 */
public final class SpinnerFrameCache {
    public static ArrayList<Drawable> frames;
}
